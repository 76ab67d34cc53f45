package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Runnable built from an ActivityForwarder whose run does nothing.
 */
public class JdClosure1x3x2 implements Runnable {
    public JdClosure1x3x2() {
    }
    public JdClosure1x3x2(ActivityForwarder p0) {
    }
    public void run() {
        
    }
}
