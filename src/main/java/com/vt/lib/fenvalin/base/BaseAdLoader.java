/*
 * Holds the settings an ad loader reads on every attempt: the listener to notify, a platform type
 * string, a placement, a height and the LinearLayout that receives the ad view. Values are plain
 * fields with no checks, and null until set.
 */
package com.vt.lib.fenvalin.base;

import app.fenvalin.manager.FenvaLinManager;

import android.widget.LinearLayout;

import com.vt.lib.fenvalin.entity.AdData;

import java.io.Serializable;

/**
 * 加载相关基类
 */
public class BaseAdLoader extends AdData implements Serializable {
    private FenvaLinManager.NativeAdListener callback;
    private String type;//广告平台类型
    private String placement;
    private int height;//广告高度
    private LinearLayout layout;

    public final FenvaLinManager.NativeAdListener getCallback() {
        return callback;
    }

    public final int getHeight() {
        return height;
    }

    public final LinearLayout getLayout() {
        return layout;
    }

    public final void setCallback(final FenvaLinManager.NativeAdListener callback) {
        this.callback = callback;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final void setLayout(final LinearLayout layout) {
        this.layout = layout;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the value stored by setPlacement; ApplovinNativeAdLoader applies it to the MAX
     * loader only when it is non-empty.
     */
    public final String getPlacement2() {
        return placement;
    }

    public final void setPlacement(String placement) {
        this.placement = placement;
    }
}
