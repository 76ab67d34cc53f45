/*
 * Nested PreparedHandler receives onPrepared with this proxy and the MediaPlayer concerned, and
 * subclasses override it to react.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

public class PreparedListenerProxy {

    public static class PreparedHandler {
        public void onPrepared(PreparedListenerProxy p0, MediaPlayer p1) {
            
        }
    }
}
