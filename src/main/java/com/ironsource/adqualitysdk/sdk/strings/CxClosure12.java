/*
 * Wraps a touch handler so each touch, with its proxy, view and event, reaches the wrapped handler
 * only later, from a task submitted to TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;
import android.view.View;

final class CxClosure12 implements TouchListenerProxy.TouchHandler {

    final TouchListenerProxy.TouchHandler handler;

    public CxClosure12(TouchListenerProxy.TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean handleTouch(final TouchListenerProxy touch, final View target, final MotionEvent event) {
        TaskExecutor.submit(new Task() {
            @Override
            public final void run() {
                CxClosure12.this.handler.handleTouch(touch, target, event);
            }
        });
        // The touch is reported as not consumed, because the wrapped handler's own result comes
        // later inside the task and is discarded.
        return false;
    }

}
