package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

public interface MediaHost {

    public static interface ErrorListener {
        default void onError(MediaHost p0, MediaPlayer p1, int p2, int p3) {
            
        }
    }
}
