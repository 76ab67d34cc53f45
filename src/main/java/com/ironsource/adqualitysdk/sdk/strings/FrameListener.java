package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Both onFrame defaults have empty bodies, so implementers need override only what they use.
 */
public interface FrameListener {
    default void onFrame() {
        
    }
    default void onFrame(Object... p0) {
        
    }
}
