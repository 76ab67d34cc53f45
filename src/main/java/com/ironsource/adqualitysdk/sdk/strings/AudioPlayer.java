/*
 * Holds only the nested AudioListener, whose default onEvent ignores the player and the
 * MediaPlayer.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

public interface AudioPlayer {

    public static interface AudioListener {
        default void onEvent(AudioPlayer p0, MediaPlayer p1) {
            
        }
    }
}
