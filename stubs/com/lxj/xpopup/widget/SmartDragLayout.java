// Stand-in for XPopup's com.lxj.xpopup.widget.SmartDragLayout (not served here): the container a
// dragged popup's content sits in; only what the layouts and the app use (a plain FrameLayout).
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    public SmartDragLayout(Context context) {
        super(context);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
