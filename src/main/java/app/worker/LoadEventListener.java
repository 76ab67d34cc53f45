/*
 * Declares five load callbacks and an EventDispatcher that fans each event out to registered
 * listeners. The dispatcher holds a copy-on-write list of holders, each pairing a listener with
 * the Handler its callbacks run on. It also holds a window index and an optional period id, which
 * are passed to every callback. Each dispatch method wraps the event in a small runnable that
 * stores the dispatcher and the listener and, when run, calls the matching callback.
 * Util.postOrRun runs that runnable at once when the caller is on the handler's thread, and posts
 * it to the handler otherwise.
 */
package app.worker;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Util;

public interface LoadEventListener {
    public void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo actionClickListener, MediaLoadData dataSpec);

    public void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo actionClickListener, MediaLoadData dataSpec);

    public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo actionClickListener, MediaLoadData dataSpec, IOException error, boolean flag);

    public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo actionClickListener, MediaLoadData dataSpec);

    public void onUpstreamDiscarded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData dataSpec);

    public final class EventDispatcher {
        /**
         * Shared by reference with whoever built the dispatcher; nothing in this class adds or
         * removes holders.
         */
        public final CopyOnWriteArrayList<ListenerHolder> listeners;
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        public EventDispatcher() {
            // Starts with no listeners, window index 0 and no period id.
            this(new CopyOnWriteArrayList<>(), 0, null);
        }

        public EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public final long adjustTime(long time) {
            // usToMs divides microseconds by 1000, so 2500000 gives 2500. It returns the unset
            // marker Long.MIN_VALUE + 1 unchanged instead of dividing it.
            long converted = Util.usToMs(time);
            if (converted == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            return converted;
        }

        /**
         * Each dispatch hands one runnable per holder, in list order, to Util.postOrRun with
         * that holder's handler.
         */
        public final void dispatchLoadCanceled(LoadEventInfo actionClickListener, MediaLoadData dataSpec) {
            // The iterator of a CopyOnWriteArrayList walks a snapshot. Holders added or removed
            // during dispatch are not seen by this loop, and no ConcurrentModificationException is
            // thrown.
            Iterator<ListenerHolder> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                // Kind 0 makes CallbackRunnable call onLoadCanceled. Passing this dispatcher lets
                // the runnable read the window index and period id when it runs.
                Util.postOrRun(listenerHolder.handler, new CallbackRunnable(this, listenerHolder.listener, actionClickListener, dataSpec, 0));
            }
        }

        public final void dispatchLoadCompleted(LoadEventInfo actionClickListener, MediaLoadData dataSpec) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                // Kind 0 selects the onLoadCompleted branch of EventRunnable.
                Util.postOrRun(listenerHolder.handler, new EventRunnable(this, listenerHolder.listener, actionClickListener, dataSpec, 0));
            }
        }

        public final void dispatchLoadError(LoadEventInfo actionClickListener, MediaLoadData dataSpec, IOException error, boolean flag) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                // The same IOException instance and flag go to every listener.
                Util.postOrRun(listenerHolder.handler, new LoadErrorRunnable(this, listenerHolder.listener, actionClickListener, dataSpec, error, flag));
            }
        }

        public final void dispatchLoadStarted(LoadEventInfo actionClickListener, MediaLoadData dataSpec) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                Util.postOrRun(listenerHolder.handler, new LoadStartRunnable(this, listenerHolder.listener, actionClickListener, dataSpec, 0));
            }
        }

        public final void dispatchUpstreamDiscarded(MediaLoadData dataSpec) {
            Iterator<ListenerHolder> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ListenerHolder listenerHolder = iterator.next();
                // Kind 0 selects the onUpstreamDiscarded branch of DispatchRunnable, which takes
                // only the MediaLoadData.
                Util.postOrRun(listenerHolder.handler, new DispatchRunnable(this, listenerHolder.listener, dataSpec, 0));
            }
        }

        /**
         * Both fields are plain and mutable. Each dispatch reads them when it builds and posts
         * this holder's runnable.
         */
        public static final class ListenerHolder {
            public Handler handler;
            public LoadEventListener listener;
        }
    }
}
