package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Runnable built from a JqClosure4 and a string whose run is empty.
 */
public class JqClosure4x1 implements Runnable {
    public JqClosure4x1() {
    }
    public JqClosure4x1(JqClosure4 p0, String p1) {
    }
    public void run() {
        
    }
}
