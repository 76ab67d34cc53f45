/*
 * Runnable whose kind picks one of three static, argument-free calls or, for any other value, a
 * guarded flush of app events triggered by the timer.
 */
package app.background;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.f_2;
import com.inmobi.media.R3_2;

import guard.ReflectionGuard;

public final class FlushRunnable implements Runnable {

    public final int kind;


    public FlushRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                R3_2.a0();
                return;
            case 1:
                com.inmobi.media.s_2.d();
                return;
            case 2:
                com.facebook.appevents.iap.g_2.d();
                return;
            default:
                // When the reflection guard has disabled this class, nothing runs; any Throwable
                // from the body goes to the guard instead of reaching the executor.
                if (!ReflectionGuard.isDisabled(f_2.class)) {
                    try {
                        // The static field is cleared before the flush-behaviour check, so it ends
                        // up null even when the behaviour is EXPLICIT_ONLY and no flush happens.
                        f_2.e = null;
                        if (com.facebook.appevents.i_2.a_2.c() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            f_2.d(FlushReason.TIMER);
                        }
                    } catch (Throwable th) {
                        ReflectionGuard.handleThrowable(f_2.class, th);
                    }
                }
        }
    }
}
