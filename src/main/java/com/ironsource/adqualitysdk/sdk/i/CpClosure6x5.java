/*
 * Two constructors; the closure, name and list passed in are not stored.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

public class CpClosure6x5 {
    public CpClosure6x5() {
    }
    public CpClosure6x5(CpClosure6 p0, String p1, List<Object> p2) {
    }
}
