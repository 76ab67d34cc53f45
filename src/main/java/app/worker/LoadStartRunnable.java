/*
 * Carries the arguments of a load-started event so they can be delivered later, for example posted
 * to another thread. run casts the four stored objects back to their types and calls onLoadStarted
 * with the dispatcher's window index and media period id. run does not read kind.
 */
package app.worker;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import app.worker.LoadEventListener.EventDispatcher;

/**
 * Kind 0 delivers onLoadStarted with dispatcher, listener, load spec and data spec, as built by
 * dispatchLoadStarted.
 */
public final class LoadStartRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LoadStartRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // The casts require this constructor order: first is the dispatcher, second the listener,
        // third the LoadEventInfo, fourth the MediaLoadData. Any other order throws
        // ClassCastException only when run executes, not at construction.
        EventDispatcher dispatcher = (EventDispatcher) this.first;
        LoadEventListener listener = (LoadEventListener) this.second;
        listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, (LoadEventInfo) this.third, (MediaLoadData) this.fourth);
    }
}
