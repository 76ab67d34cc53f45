/*
 * Nested SeekCompleteHandler receives onSeekComplete with the owning proxy and the MediaPlayer,
 * and subclasses override it to react.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

public class SeekCompleteListenerProxy {

    public static class SeekCompleteHandler {
        public void onSeekComplete(SeekCompleteListenerProxy p0, MediaPlayer p1) {
            
        }
    }
}
