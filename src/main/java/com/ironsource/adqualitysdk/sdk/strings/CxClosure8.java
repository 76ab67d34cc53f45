/*
 * Wraps an audio listener so each event, with its player and MediaPlayer, is passed to the wrapped
 * listener from a task submitted to TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class CxClosure8 implements AudioPlayer.AudioListener {

    final AudioPlayer.AudioListener handler;

    public CxClosure8(AudioPlayer.AudioListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onEvent(final AudioPlayer audio, final MediaPlayer media) {
        TaskExecutor.submit(new Task() {
            @Override
            public final void run() {
                CxClosure8.this.handler.onEvent(audio, media);
            }
        });
    }

}
