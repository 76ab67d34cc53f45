/*
 * First step of FrameDispatcher.start. It creates the ActivityForwarder once and posts
 * PostFrameTask to the main thread to register it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;

final class StartTask extends Task2 {
    final FrameDispatcher dispatcher;

    public StartTask(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute() {

        // Later runs find the callbacks already set and do nothing, so repeated start calls do not
        // register the forwarder twice.
        if (FrameDispatcher.getActivityCallbacks(this.dispatcher) == null) {
            ActivityCallbacks cb = new ActivityForwarder(this);
            FrameDispatcher.setActivityCallbacks(this.dispatcher, cb);

            Handler mainHandler = FrameDispatcher.getMainHandler(this.dispatcher);

            mainHandler.post(new PostFrameTask(this));
        }

    }
}
