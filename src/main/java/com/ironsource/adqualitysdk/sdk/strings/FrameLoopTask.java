package com.ironsource.adqualitysdk.sdk.strings;

import android.view.Choreographer;

import java.util.HashMap;

/**
 * This task executes the frame loop logic by posting all registered listener tasks
 * to the main thread and scheduling the Choreographer callback for the next frame.
 */
final class FrameLoopTask extends Task2 {
    private FrameDispatcher dispatcher;

    public FrameLoopTask(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute() {
        if (FrameDispatcher.isScheduled(this.dispatcher)) {
            // Create a snapshot of the registered listener tasks
            HashMap<FrameListener, Task2> snapshot = FrameDispatcher.copyTasks(this.dispatcher);

            // Post tasks to main thread
            for (FrameListener key : snapshot.keySet()) {
                FrameDispatcher.getMainHandler(this.dispatcher).post(snapshot.get(key));
            }

            if (FrameDispatcher.getFrameCallback(this.dispatcher) == null) {
                FrameDispatcher.setFrameCallback(this.dispatcher, new FrameTick(this));
            }

            // Call choreographer to execute the task in the next frame
            Choreographer choreographer = Choreographer.getInstance();
            choreographer.postFrameCallback(FrameDispatcher.getFrameCallback(this.dispatcher));

            return;
        }

        FrameDispatcher.setFrameCallback(this.dispatcher, null);
    }
}
