// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (not served): a view shown over the
// activity's content; only the members the app calls. Like the library's, it is a LifecycleOwner
// (resumed while shown).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        // The library's default shadow behind the popup: the screen under it dims.
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
    }

    /** The popup's own layout, or 0 when the subclass builds its views in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(context).inflate(layoutId, this, true);
            }
            onCreate();
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public boolean isDismiss() {
        return getParent() == null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch outside the content closes the popup only when popupInfo allows it.
        if (event.getAction() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            View content = getChildAt(0);
            boolean outside = event.getX() < content.getLeft() || event.getX() > content.getRight()
                    || event.getY() < content.getTop() || event.getY() > content.getBottom();
            if (outside && (popupInfo == null || Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside))) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (popupInfo == null || Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed))) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The popup's content: its first child, the view the popup's layout was inflated into it as. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The popup's own layout view; here the same first child. */
    public View getPopupImplView() {
        return getChildAt(0);
    }
}
