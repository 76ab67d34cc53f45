/*
 * Full-size container that hands each MotionEvent it is asked to intercept to its
 * TouchOverlayManager first.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class OverlayLayout extends RelativeLayout {
    private TouchOverlayManager owner;

    public OverlayLayout(TouchOverlayManager manager, Context context) {
        super(context);
        this.owner = manager;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        TouchOverlayManager.dispatchTouch(this.owner, ev);
        // Returning the RelativeLayout default keeps the forwarding from changing how touches
        // reach child views.
        return super.onInterceptTouchEvent(ev);
    }
}
