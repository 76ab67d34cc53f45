package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * A Runnable built from a CxClosure2 and a List whose run has an empty body.
 */
public class CxClosure2x2 implements Runnable {
    public CxClosure2x2() {
    }
    public CxClosure2x2(CxClosure2 p0, List p1) {
    }
    public void run() {
        
    }
}
