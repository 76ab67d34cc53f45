package app.worker;

import java.io.IOException;

/**
 * Delivers one onLoadError to one listener. Window index and period id are taken from the
 * dispatcher when the task runs.
 */
public final class LoadErrorRunnable implements Runnable {
    public final ActionClickListener loadSpec;
    public final DataSpec dataSpec;
    public final IOException error;
    public final boolean flag;
    public final EventDispatcher holder;
    public final LoadEventListener listener;

    public LoadErrorRunnable(EventDispatcher eventDispatcher, LoadEventListener loadEventListener, ActionClickListener actionClickListener, DataSpec dataSpec, IOException error, boolean flag) {
        this.holder = eventDispatcher;
        this.listener = loadEventListener;
        this.loadSpec = actionClickListener;
        this.dataSpec = dataSpec;
        this.error = error;
        // The error and flag reach the listener unchanged.
        this.flag = flag;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.holder;
        this.listener.onLoadError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.loadSpec, this.dataSpec, this.error, this.flag);
    }
}
