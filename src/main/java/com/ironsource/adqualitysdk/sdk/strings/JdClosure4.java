package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Runnable built from a FrameDispatcher whose run is empty.
 */
public class JdClosure4 implements Runnable {
    public JdClosure4() {
    }
    public JdClosure4(FrameDispatcher p0) {
    }
    public void run() {
        
    }
}
