/*
 * Marker interface whose nested VideoListener has a default onEvent that gets the player and a
 * MediaPlayer.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

public interface VideoPlayer {

    public static interface VideoListener {
        default void onEvent(VideoPlayer p0, MediaPlayer p1) {
            
        }
    }
}
