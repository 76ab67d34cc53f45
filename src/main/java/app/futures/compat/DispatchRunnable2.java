/*
 * Packs one deferred action into a Runnable: kind picks the action, and payload is the single
 * argument it acts on, cast to the type that action expects. Kinds 0 and 7 cancel a future with
 * interruption. Kind 6 writes the app profile through ProfileInstaller, and kind 15 closes a
 * stream quietly. Other listed kinds hand the payload to static helpers of the imported classes.
 * Any unlisted kind delivers a ResultTask's stored result to its listeners.
 */
package app.futures.compat;

import android.content.Context;

import androidx.camera.core.impl.DeferrableSurface;
import com.google.common.util.concurrent.ListenableFuture;

import com.applovin.impl.s1_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.G_2;
import com.inmobi.media.J_2;
import com.inmobi.media.Ub;
import com.inmobi.media.nf;
import com.inmobi.media.v9_2;
import com.ironsource.Nd;
import com.ironsource.t6_2;
import com.ironsource.y2_2;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

import com.airbnb.lottie.LottieListener;
import task.ResultTask;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Utils;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); a payload whose type does not match the kind fails with
     * ClassCastException.
     */
    public final int kind;

    public final Object payload;

    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Cancels a scheduled timer and interrupts it if it is running. TimeoutCompleter uses
            // this kind to drop its timer once the watched future finishes.
            case 0:
                ((ScheduledFuture) this.payload).cancel(true);
                return;
            case 1:
                ((DeferrableSurface) this.payload).b();
                return;
            case 2:
                G_2.a((J_2) this.payload);
                return;
            case 3:
                Ub.b((Ub) this.payload);
                return;
            case 4:
                nf.a((nf) this.payload);
                return;
            case 5:
                v9_2.c((v9_2) this.payload);
                return;
            case 6:
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) this.payload);
                return;
            case 7:
                ((ListenableFuture) this.payload).cancel(true);
                return;
            case 8:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.payload);
                return;
            case 9:
                s1_2.E((s1_2) this.payload);
                return;
            case 10:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.payload);
                return;
            case 11:
                MaxNativeAdView.c((MaxNativeAdView) this.payload);
                return;
            case 12:
                Nd.j((Nd) this.payload);
                return;
            case 13:
                t6_2.i((t6_2) this.payload);
                return;
            case 14:
                y2_2.M((y2_2) this.payload);
                return;
            case 15:
                Utils.closeQuietly((ByteArrayInputStream) this.payload);
                return;
            // Negative kinds and kinds above 15 land here. Nothing happens while the task has no
            // result. A non-null value goes to the listeners; otherwise the result's exception is
            // reported through notifyFailure.
            default:
                ResultTask resultTask = (ResultTask) this.payload;
                LottieResult taskResult = resultTask.result;
                if (taskResult != null) {
                    Object value = taskResult.getValue();
                    if (value != null) {
                        synchronized (resultTask) {
                            // Listeners are iterated over a copy while the task's lock is held, so
                            // a listener that adds or removes listeners during onResult does not
                            // disturb the loop.
                            Iterator it = new ArrayList(resultTask.listeners).iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    resultTask.notifyFailure(taskResult.getException());
                    return;
                }
                return;
        }
    }
}
