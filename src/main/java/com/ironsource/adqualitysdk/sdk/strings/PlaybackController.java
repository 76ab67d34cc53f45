/*
 * Marker interface whose nested PlaybackListener has a default, overridable onEvent taking the
 * controller and a MediaPlayer.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

public interface PlaybackController {

    public static interface PlaybackListener {
        default void onEvent(PlaybackController p0, MediaPlayer p1) {
            
        }
    }
}
