package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A Runnable built from a PostFrameTask whose run is empty.
 */
public class JdClosure1x5x5 implements Runnable {
    public JdClosure1x5x5() {
    }
    public JdClosure1x5x5(PostFrameTask p0) {
    }
    public void run() {
        
    }
}
