/*
 * Submitted by ActivityForwarder when an activity resumes. It looks up the dispatcher through the
 * StartTask reference and submits a further task for it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ResumeTask extends Task2 {
    private ActivityForwarder owner;

    public ResumeTask(ActivityForwarder owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        FrameDispatcher dispatcher = owner.startTask.dispatcher;
        TaskExecutor.submit(new JdClosure4(dispatcher));
    }
}
