/*
 * Runnable that carries one object and a kind, and when run performs a single action on that
 * object. Most kinds hand the object to a static method of its own class. A few act on it
 * directly: kind 3 starts a one-thread pool for a DispatchRunnable2, kind 4 refreshes an adapter,
 * and kind 14 logs, then calls d on the session's field a. Any kind above 14 calls f on an m_2.
 */
package app.background;

import android.content.Context;

import androidx.camera.camera2.internal.ProcessingCaptureSession;

import com.applovin.impl.e3_2;
import com.applovin.impl.v1;
import com.applovin.impl.y3_2;
import com.inmobi.media.Ub;
import com.inmobi.media.a2_2;
import com.inmobi.media.v9_2;
import com.ironsource.Da;
import com.ironsource.Nd;
import com.ironsource.Uf;
import com.ironsource.cb;
import com.ironsource.ne;
import com.ironsource.ze;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import app.futures.compat.DispatchRunnable2;
import kotlin.jvm.functions.Function0;
import androidx.camera.core.Logger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiActionTask implements Runnable {
    public final int kind;
    public final Object value;

    /**
     * kind must match the object's runtime type; a mismatch fails as ClassCastException only when
     * run is called.
     */
    public MultiActionTask(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ub.a((Ub) this.value);
                break;
            case 1:
                a2_2.a((a2_2) this.value);
                break;
            case 2:
                v9_2.b((v9_2) this.value);
                break;
            case 3:
                Context context = (Context) this.value;
                // A new executor is built on each run. With a core size of 0 and a maximum of 1, a
                // single worker starts for the task, and with a zero keep-alive it ends once the
                // queue is empty. The unbounded queue never fills, so no task is turned away for
                // lack of room.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new DispatchRunnable2(context, 6));
                break;
            case 4:
                e3_2 adapter = (e3_2) this.value;
                adapter.notifyDataSetChanged();
                break;
            case 5:
                v1.L((v1) this.value);
                break;
            case 6:
                y3_2.i((y3_2) this.value);
                break;
            case 7:
                Da.m((Da) this.value);
                break;
            case 8:
                Nd.f((Nd) this.value);
                break;
            case 9:
                Uf.f((Uf) this.value);
                break;
            case 10:
                cb.k((cb) this.value);
                break;
            case 11:
                ze.b.c((ne) this.value);
                break;
            case 12:
                AnalyticsClient.a((VungleThreadPoolExecutor) this.value);
                break;
            case 13:
                com.vungle.ads.internal.util.p_2.a((Function0) this.value);
                break;
            case 14:
                ProcessingCaptureSession session = (ProcessingCaptureSession) this.value;
                // The log line quotes the session's m field as its id and is written before d is
                // called, so it appears even if that call throws.
                Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + session.m + ")");
                session.a.d();
                break;
            // Kind 15 and any other value outside 0 to 14 reach this branch.
            default:
                ((androidx.camera.core.m_2) this.value).f();
        }

    }
}
