package com.vt.lib.fenvalin.utils;

/**
 * Constants of the ad library.
 */
public final class AdConstants {

    /**
     * Where a native loader's request stands: none yet, in flight, loaded or failed.
     */
    public enum NativeAdLoadState {
        DEFAULT,
        LOADING,
        SUCCESS,
        FAILURE
    }
}
