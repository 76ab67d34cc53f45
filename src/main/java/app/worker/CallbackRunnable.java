/*
 * Carries up to four arguments and a kind, and when run makes exactly one call with them. Kind 0
 * reports a cancelled load to a LoadEventListener, and kind 1 calls a static method of
 * MaxFullscreenAdImpl with an Activity and a Context. Any other kind calls a static method that
 * takes a FormError.
 */
package app.worker;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.g0_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.ump.FormError;

import app.worker.LoadEventListener.EventDispatcher;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int n = this.kind;
        // The fields are read into locals once, and each branch casts them to the types its call
        // needs.
        Object thirdArg = this.third;
        Object fourthArg = this.fourth;
        Object firstArg = this.first;
        switch (n) {
            default: {
                com.applovin.impl.privacy.cmp.a_2 cmp = (com.applovin.impl.privacy.cmp.a_2) firstArg;
                FormError formError = (FormError) this.second;
                // The parameter order of this call differs from slot order: third, fourth, first,
                // then second.
                com.applovin.impl.privacy.cmp.a_2.g((g0_2) thirdArg, (com.applovin.impl.privacy.cmp.a_2.a_3) fourthArg,
                        cmp, formError);
                return;
            }
            case 1: {
                MaxFullscreenAdImpl.g((MaxFullscreenAdImpl) firstArg, (Activity) this.second, (Context) thirdArg,
                        (com.applovin.impl.h_2) fourthArg);
                return;
            }
            // Kind 0 is the value EventDispatcher.dispatchLoadCanceled passes, and it falls
            // through to the cancel callback below.
            case 0:
        }
        EventDispatcher dispatcher = (EventDispatcher) firstArg;
        LoadEventListener listener = (LoadEventListener) this.second;
        // The window index and period id come from the dispatcher in the first slot, so every
        // listener of one dispatcher sees the same pair.
        listener.onLoadCanceled(dispatcher.windowIndex, dispatcher.mediaPeriodId, (LoadEventInfo) thirdArg, (MediaLoadData) fourthArg);
    }
}
