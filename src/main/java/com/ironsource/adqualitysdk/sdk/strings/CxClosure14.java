/*
 * Wraps a click handler so each click, with its listener and target view, is passed to the wrapped
 * handler from a task submitted to TaskExecutor rather than called inline.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

final class CxClosure14 implements ClickTrackingListener.ClickHandler {

    final ClickTrackingListener.ClickHandler handler;

    public CxClosure14(ClickTrackingListener.ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleClick(final ClickTrackingListener click, final View target) {
        TaskExecutor.submit(new Task() {
            @Override
            public final void run() {
                CxClosure14.this.handler.handleClick(click, target);
            }
        });
    }

}
