/*
 * TextureView counterpart of CallbackSurfaceView. setSurfaceListener stores the listener with a
 * strong reference and registers this view as its own SurfaceTextureListener; after that,
 * texture-available and texture-destroyed events are passed on, while size changes and frame
 * updates are ignored. There is no SurfaceHolder here, so getHolder returns null.
 */
package app.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.QgL.ed.ys;

public final class TextureSurfaceView extends TextureView implements TextureView.SurfaceTextureListener, RenderSurface {
    /**
     * Held strongly, unlike the weak reference in CallbackSurfaceView, so this view keeps the
     * listener reachable for as long as the view itself is.
     */
    public ys listener;

    public TextureSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setSize(int width, int height) {
        // getLayoutParams is null until params are attached, so this method needs the view to
        // already have layout params.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void setSurfaceListener(ys listener) {
        this.listener = listener;
        setSurfaceTextureListener(this);
    }

    @Override
    public SurfaceHolder getHolder() {
        // Always null for this surface kind; callers must check before using the holder.
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any exception from the superclass during detach is caught and dropped, so detaching
        // never throws from here.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable ignored) {
            // Failures while detaching are ignored.
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        SurfaceEventListener surfaceEventListener = this.listener;
        if (surfaceEventListener != null) {
            surfaceEventListener.onTextureAvailable(surfaceTexture, width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        SurfaceEventListener surfaceEventListener = this.listener;
        if (surfaceEventListener != null) {
            return surfaceEventListener.onTextureDestroyed(surfaceTexture);
        }
        // With no listener this returns false, and by the TextureView contract that leaves
        // releasing the SurfaceTexture to the caller.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Does nothing; the listener passed in is ignored.
     */
    public void setWindowVisibilityChangedListener(RenderSurface.WindowVisibilityListener windowVisibilityListener) {
    }
}
