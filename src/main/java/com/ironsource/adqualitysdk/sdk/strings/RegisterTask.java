/*
 * Registers a frame listener. It wraps the listener in a task that calls onFrame, stores that task
 * under the listener in the dispatcher's map, and starts the frame loop if none is running.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class RegisterTask extends Task2 {
    final FrameListener listener;
    private FrameDispatcher dispatcher;

    public RegisterTask(FrameDispatcher dispatcher, FrameListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void execute() {

        final RegisterTask self = this;
        // Task posted to the main thread on each frame to notify the listener.
        Task2 frameTask = new Task2() {
            @Override
            public final void execute() {
                self.listener.onFrame();
            }
        };

        // Replaces any earlier task stored for the same listener.
        FrameDispatcher.getTasks(dispatcher).put(listener, frameTask);

        // Submits FrameLoopTask only when no loop is already scheduled.
        FrameDispatcher.scheduleFrame(dispatcher);

    }
}
