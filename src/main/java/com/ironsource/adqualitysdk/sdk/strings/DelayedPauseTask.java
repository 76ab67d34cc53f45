/*
 * Posted to the main-thread handler 500 ms after PauseResumeMonitor sees a pause, and it runs only
 * if no other lifecycle callback removed it within that window.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class DelayedPauseTask extends Task2 {
    private PauseResumeMonitor monitor;
    private Activity activity;

    public DelayedPauseTask(PauseResumeMonitor monitor, Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Mark pause as pending and invoke listener if available
        if (PauseResumeMonitor.setPausePending(this.monitor) && PauseResumeMonitor.getListener(this.monitor) != null) {
            PauseResumeMonitor.getListener(this.monitor).onPaused(this.activity);
        }
    }
}
