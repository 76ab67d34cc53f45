/*
 * Turns raw activity lifecycle callbacks into debounced pause and resume notifications for a
 * ResumeListener. A pause is posted to a main-thread handler with a 500 ms delay, and the other
 * lifecycle callbacks in that window remove it. Only when the delay elapses does DelayedPauseTask
 * mark a pause pending and report onPaused; the next resume then clears the flag and reports
 * onResumed. The constructor registers with ActivityLifecycleMonitor, and dispose unregisters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class PauseResumeMonitor {

    private ResumeListener listener;
    private Handler handler;
    private ActivityObserver lifecycleCallbacks;
    /**
     * Set only by a pause that survived the delay, so onResumed is reported only after an onPaused
     * has been.
     */
    private boolean pausePending = false;

    public PauseResumeMonitor(ResumeListener resumeListener) {
        this.listener = resumeListener;
        // A main-looper handler. Calling removeCallbacksAndMessages(null) on it drops every
        // waiting delayed pause at once.
        this.handler = new Handler(Looper.getMainLooper());

        final PauseResumeMonitor monitor = this;

        // Resume, stop, create, start, save-state and destroy callbacks all clear a waiting pause.
        // A pause therefore gets through only if 500 ms pass with none of them.
        this.lifecycleCallbacks = new ActivityCallbacks() {
            @Override
            public final void onActivityResumed(Activity activity) {
                PauseResumeMonitor.onResumed(monitor, activity);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                PauseResumeMonitor.schedulePause(monitor, activity);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                PauseResumeMonitor.cancelPending(monitor);
            }

            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                PauseResumeMonitor.cancelPending(monitor);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                PauseResumeMonitor.cancelPending(monitor);
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                PauseResumeMonitor.cancelPending(monitor);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                PauseResumeMonitor.cancelPending(monitor);
            }

        };

        ActivityLifecycleMonitor.getInstance().addObserver(this.lifecycleCallbacks);
    }

    /**
     * Disposes resources.
     */
    public final void dispose() {

        // Clears waiting pauses first so none fires after disposal. The null check lets a repeated
        // dispose skip the unregister step.
        this.handler.removeCallbacksAndMessages(null);
        if (this.lifecycleCallbacks != null) {
            ActivityLifecycleMonitor.getInstance().removeObserver(this.lifecycleCallbacks);
            this.lifecycleCallbacks = null;
        }

    }

    /**
     * Example: a pause at 0 ms and a resume at 300 ms leave pausePending false, so nothing is
     * reported and the waiting pause is removed. A pause at 0 ms with no callback until 800 ms
     * reports onPaused at 500 ms and onResumed at 800 ms.
     */
    public static void onResumed(PauseResumeMonitor monitor, Activity activity) {

        // If a pause was pending and now resumed, notify listener.
        if (monitor.pausePending) {
            monitor.pausePending = false;
            ResumeListener resumeListener = monitor.listener;
            if (resumeListener != null) {
                resumeListener.onResumed(activity);
            }
        }
        // Cancels any scheduled pause.
        monitor.handler.removeCallbacksAndMessages(null);

    }

    public static void schedulePause(PauseResumeMonitor monitor, Activity activity) {

        //  Post delayed pause task
        monitor.handler.postDelayed(new DelayedPauseTask(monitor, activity), 500L);

    }

    public static void cancelPending(PauseResumeMonitor monitor) {
        monitor.handler.removeCallbacksAndMessages(null);
    }

    public static boolean setPausePending(PauseResumeMonitor monitor) {
        monitor.pausePending = true;
        return true;
    }

    public static ResumeListener getListener(PauseResumeMonitor monitor) {
        return monitor.listener;
    }

}
