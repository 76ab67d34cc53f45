package com.ironsource.adqualitysdk.sdk.strings;

/**
 * All three callbacks default to empty bodies, so implementers override only the ones they need.
 */
public interface Listener {
    default void onChanged() {
        
    }
    default void onConnected() {
        
    }
    default void onFinished() {
        
    }
}
