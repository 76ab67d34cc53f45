/*
 * Runnable whose kind chooses a static, argument-free call for kind 0 or, for every kind other
 * than 0 and 1, a start of shared state placed behind the reflection guard.
 */
package app.background;

import state.TeaState;

import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.R3_2;

import guard.ReflectionGuard;

public final class MaintenanceRunnable implements Runnable {
    public final int kind;

    public MaintenanceRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                R3_2.e0();
                return;
            case 1:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                // The guard check and the catch are both keyed on ModelManager rather than on the
                // class being started, so disabling ModelManager also skips this start, and its
                // failures are reported under that class.
                if (!ReflectionGuard.isDisabled(ModelManager.class)) {
                    try {
                        TeaState.start();
                    } catch (Throwable th) {
                        ReflectionGuard.handleThrowable(ModelManager.class, th);
                    }
                }
        }
    }
}
