// Stand-in for the FlowLayout library (not served): a ViewGroup that places its children in rows, left to right,
// starting a new row when the next child doesn't fit.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places visible children in left-to-right rows, wrapping when the next child plus childSpacing
 * would pass the inner width, with no gap between rows. This stub ignores XML attributes such as
 * flChildSpacing, unlike the FlowLayout library, which reads them.
 */
public class FlowLayout extends ViewGroup {

    private int childSpacing = 0;

    /** Horizontal gap in pixels between neighbouring children of a row. */
    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int gap = x > 0 ? childSpacing : 0;
            if (bounded && x > 0 && x + gap + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
                gap = 0;
            }
            x += gap + w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxX = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int gap = x > getPaddingLeft() ? childSpacing : 0;
            if (x > getPaddingLeft() && x + gap + w > maxX) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
                gap = 0;
            }
            x += gap;
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
