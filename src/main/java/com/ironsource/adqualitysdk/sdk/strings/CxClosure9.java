/*
 * Wraps a media error listener and forwards each error, with its host, player and what/extra
 * codes, through a TaskExecutor task.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class CxClosure9 implements MediaHost.ErrorListener {

    final MediaHost.ErrorListener handler;

    public CxClosure9(MediaHost.ErrorListener handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onError(final MediaHost media, final MediaPlayer player, final int what, final int extra) {
        TaskExecutor.submit(new Task() {
            @Override
            public final void run() {
                CxClosure9.this.handler.onError(media, player, what, extra);
            }
        });
        // Returns false at once; the wrapped listener's result is produced inside the task and
        // ignored.
        return false;
    }

}
