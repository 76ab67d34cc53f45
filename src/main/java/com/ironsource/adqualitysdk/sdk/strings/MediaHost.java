package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/**
 * Nests ErrorListener, whose onError gets the host, a MediaPlayer and two ints.
 */
public interface MediaHost {

    public static interface ErrorListener {
        boolean onError(MediaHost p0, MediaPlayer p1, int p2, int p3);
    }
}
