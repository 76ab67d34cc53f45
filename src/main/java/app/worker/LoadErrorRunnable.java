/*
 * Holds one load-error event for one listener. When run, it calls onLoadError with the
 * dispatcher's window index and period id, followed by the stored load info, media data,
 * IOException and flag, in that order. Unlike the kind-based runnables, it has a single job.
 */
package app.worker;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;

import app.worker.LoadEventListener.EventDispatcher;

public final class LoadErrorRunnable implements Runnable {
    public final LoadEventInfo loadSpec;
    public final MediaLoadData dataSpec;
    public final IOException error;
    /**
     * Passed through unchanged as the last onLoadError argument; nothing here reads it.
     */
    public final boolean flag;
    public final EventDispatcher holder;
    public final LoadEventListener listener;

    public LoadErrorRunnable(EventDispatcher eventDispatcher, LoadEventListener loadEventListener, LoadEventInfo actionClickListener, MediaLoadData dataSpec, IOException error, boolean flag) {
        this.holder = eventDispatcher;
        this.listener = loadEventListener;
        this.loadSpec = actionClickListener;
        this.dataSpec = dataSpec;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.holder;
        this.listener.onLoadError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.loadSpec, this.dataSpec, this.error, this.flag);
    }
}
