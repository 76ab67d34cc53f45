package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/**
 * Wraps a nested ErrorHandler whose onError gets the proxy, a MediaPlayer and two ints, and
 * reports false.
 */
public class ErrorListenerProxy {

    public static class ErrorHandler {
        public boolean onError(ErrorListenerProxy p0, MediaPlayer p1, int p2, int p3) {
            return false;
        }
    }
}
