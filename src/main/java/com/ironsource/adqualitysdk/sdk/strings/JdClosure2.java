package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Runnable built from a FrameDispatcher and a FrameListener whose run does nothing.
 */
public class JdClosure2 implements Runnable {
    public JdClosure2() {
    }
    public JdClosure2(FrameDispatcher p0, FrameListener p1) {
    }
    public void run() {
        
    }
}
