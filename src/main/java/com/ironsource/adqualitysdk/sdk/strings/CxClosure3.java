package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class CxClosure3 implements PlaybackController.PlaybackListener {

    final PlaybackController.PlaybackListener handler;

    public CxClosure3(PlaybackController.PlaybackListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onEvent(final PlaybackController playback, final MediaPlayer media) {
        TaskExecutor.submit(new Task() {
            @Override
            public final void run() {
                CxClosure3.this.handler.onEvent(playback, media);
            }
        });
    }

}
