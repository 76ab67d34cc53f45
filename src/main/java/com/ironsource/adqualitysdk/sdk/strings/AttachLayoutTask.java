/*
 * Task that places an overlay over a view group and hooks a layout-change listener onto that same
 * group.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AttachLayoutTask extends Task2 {
    private ViewGroup parent;
    private RelativeLayout overlay;
    private View.OnLayoutChangeListener layoutListener;

    public AttachLayoutTask(ViewGroup parent, RelativeLayout overlay, View.OnLayoutChangeListener layoutListener) {
        this.parent = parent;
        this.overlay = overlay;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void execute() {

        // Adds overlay
        this.parent.addView(this.overlay, new ViewGroup.LayoutParams(-1, -1));

        // Removes the change listener from the parent.
        this.parent.removeOnLayoutChangeListener(this.layoutListener);

        // Adds the layout listener to the parent.
        this.parent.addOnLayoutChangeListener(this.layoutListener);

    }
}
