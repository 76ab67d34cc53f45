/*
 * Main-thread step of start. It registers the dispatcher's ActivityForwarder with
 * ActivityLifecycleMonitor, then hands the next step back to TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class PostFrameTask extends Task2 {
    final StartTask startTask;

    public PostFrameTask(StartTask startTask) {
        this.startTask = startTask;
    }

    @Override
    public final void execute() {

        ActivityCallbacks targetCb = FrameDispatcher.getActivityCallbacks(this.startTask.dispatcher);
        ActivityLifecycleMonitor.getInstance().addObserver(targetCb);

        TaskExecutor.submit(new JdClosure1x5x5(this));
    }
}
