/*
 * Two constructors, neither of which keeps its arguments, so instances carry no state.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

public class CpClosure2x5 {
    public CpClosure2x5() {
    }
    public CpClosure2x5(CpClosure2 p0, String p1, boolean p2, List<Object> p3) {
    }
}
