/*
 * Wraps a video listener so each event, with its player and MediaPlayer, is passed to the wrapped
 * listener from a task submitted to TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class CxClosure5 implements VideoPlayer.VideoListener {

    final VideoPlayer.VideoListener handler;

    public CxClosure5(VideoPlayer.VideoListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onEvent(final VideoPlayer video, final MediaPlayer media) {
        TaskExecutor.submit(new Task() {
            @Override
            public final void run() {
                CxClosure5.this.handler.onEvent(video, media);
            }
        });
    }

}
