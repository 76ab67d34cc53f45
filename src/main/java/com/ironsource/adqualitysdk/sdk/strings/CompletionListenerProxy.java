package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/**
 * Wraps a nested CompletionHandler whose onCompletion takes the proxy and a MediaPlayer and does
 * nothing.
 */
public class CompletionListenerProxy {

    public static class CompletionHandler {
        public void onCompletion(CompletionListenerProxy p0, MediaPlayer p1) {
            
        }
    }
}
