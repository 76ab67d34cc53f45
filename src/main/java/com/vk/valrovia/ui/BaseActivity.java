/*
 * Base activity that can inflate and data-bind a layout, then makes the window draw edge to edge
 * under a transparent status bar. It then calls initViews and initData in that order. Subclasses
 * supply getLayoutResId; returning 0 skips inflation and leaves binding null. A touch outside the
 * focused view also drops focus and closes the keyboard.
 */
package com.vk.valrovia.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    public T binding;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial finger-down is checked, so drags and lifts never hide the keyboard. The
        // focused view's visible bounds are compared against the touch's raw screen coordinates.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Hide the keyboard
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev);
    }

    public int getLayoutResId() {
        return 0; // Override in subclasses
    }

    public void initViews() {
        // Override in subclasses
    }

    public void initData() {
        // Override in subclasses
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getLayoutResId() != 0) {
            int layoutResId = getLayoutResId();
            MergedDataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
            setContentView(layoutResId);
            ViewGroup parent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            // Bind the views that setContentView added to the content frame
            int childCount = parent.getChildCount();
            ViewDataBinding viewBinding;
            // A layout with a single root adds one child to the content frame; otherwise every
            // child is gathered and bound together.
            if (childCount == 1) {
                viewBinding = mapper.getDataBinder(null, parent.getChildAt(childCount - 1), layoutResId);
            } else {
                View[] children = new View[childCount];
                for (int i = 0; i < childCount; i++) {
                    children[i] = parent.getChildAt(i);
                }
                viewBinding = mapper.getDataBinder(null, children, layoutResId);
            }
            // T must match the binding class generated for this layout. The cast is unchecked, so
            // a mismatch only fails where binding is first used as T.
            binding = (T) viewBinding;
        }
        // Lets content lay out behind the status bar while keeping the reported insets stable.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The translucent-status flag is cleared because the window ignores setStatusBarColor
        // while that flag is set.
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightStatusBars(true);
        }
        // Runs after binding is assigned so subclasses can use it in both hooks.
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed activity's views are not held through the binding; binding is
        // null from here on.
        binding = null;
    }
}
