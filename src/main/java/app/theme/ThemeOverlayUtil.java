package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtil {

    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            com.google.android.material.R.attr.theme
    };

    public static final int[] styleAttrs = new int[]{
            com.google.android.material.R.attr.materialThemeOverlay
    };

    /**
     * Returns a context whose theme carries the style read through styleAttrs. When that style is
     * 0, or baseContext is already a ContextThemeWrapper with the same themeResId, baseContext
     * comes back unchanged, so repeated calls don't stack wrappers.
     */
    @NonNull
    public static Context wrapWithStyle(
            @NonNull Context baseContext,
            @Nullable AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes) {

        TypedArray a;

        // 获取 style 属性值
        a = baseContext.obtainStyledAttributes(attributeSet, styleAttrs, defStyleAttr, defStyleRes);
        int attrStyleId = a.getResourceId(0, 0);
        a.recycle();

        boolean sameStyle = baseContext instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) baseContext).getThemeResId() == attrStyleId;

        if (attrStyleId == 0 || sameStyle) {
            return baseContext;
        }

        // 1. 创建带 style 覆盖的 context
        Context ctx = new ContextThemeWrapper(baseContext, attrStyleId);

        // 2. 获取 android:theme 及应用的主题属性
        a = baseContext.obtainStyledAttributes(attributeSet, themeAttrs);
        int frameworkTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();

        // android:theme takes precedence over the second themeAttrs entry.
        int themeId = frameworkTheme != 0 ? frameworkTheme : appTheme;

        // 3. 应用覆盖主题
        if (themeId != 0) {
            // With force set, the overlay replaces values the style already set.
            ctx.getTheme().applyStyle(themeId, /* force */ true);
        }

        return ctx;
    }
}
