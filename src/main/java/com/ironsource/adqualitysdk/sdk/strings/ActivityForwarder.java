/*
 * Lifecycle callbacks that StartTask installs for the frame dispatcher. Resume and pause are not
 * handled inline; each is handed to TaskExecutor as a separate task.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class ActivityForwarder extends ActivityCallbacks {
    final StartTask startTask;

    public ActivityForwarder(StartTask startTask) {
        this.startTask = startTask;
    }

    @Override
    public final void onResumed(Activity activity) {
        TaskExecutor.submit(new ResumeTask(this));
    }

    @Override
    public final void onPaused(Activity activity) {
        TaskExecutor.submit(new JdClosure1x3x2(this));
    }
}
