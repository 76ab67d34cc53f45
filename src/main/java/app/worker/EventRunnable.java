/*
 * With kind 0, reports a completed load to one LoadEventListener, using the window index and
 * period id of the dispatcher in the first slot. Any other kind passes its four slots, the last
 * two as Strings, to a static helper of the first slot's type.
 */
package app.worker;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import app.worker.LoadEventListener.EventDispatcher;

public final class EventRunnable
implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EventRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.applovin.impl.i_2.a((com.applovin.impl.i_2) this.first, (com.applovin.impl.i_2.b_2) this.second,
                        (String) this.third, (String) this.fourth);
                return;
            }
            // Kind 0 is the value EventDispatcher.dispatchLoadCompleted passes, and it falls
            // through to the callback below.
            case 0:
        }
        EventDispatcher eventDispatcher = (EventDispatcher)this.first;
        LoadEventListener loadEventListener = (LoadEventListener)this.second;
        // Despite its name, this local holds the LoadEventInfo from the third slot.
        LoadEventInfo actionClickListener = (LoadEventInfo)this.third;
        MediaLoadData dataSpec = (MediaLoadData)this.fourth;
        loadEventListener.onLoadCompleted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, actionClickListener, dataSpec);
    }
}
