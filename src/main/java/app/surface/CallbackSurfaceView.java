/*
 * SurfaceView that passes surface lifecycle events on to a listener held through a WeakReference.
 * setSurfaceListener stores the listener, makes the holder translucent, removes from both the
 * holder and the shared static list any forwarders whose views are gone, and then registers this
 * view's forwarder. Each of the three SurfaceHolder callbacks returns early when no listener has
 * been set or the listener has been collected.
 */
package app.surface;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.QgL.ed.ys;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackSurfaceView extends BaseSurfaceView implements SurfaceHolder.Callback, RenderSurface {
    /**
     * Shared by every instance; an entry is pruned inside setSurfaceListener once its weak target
     * has been cleared.
     */
    public static final ArrayList<WeakCallbackForwarder> instances = new ArrayList<>();
    /**
     * Held weakly, so the listener can be collected while this view is still alive; the callbacks
     * then do nothing.
     */
    public WeakReference<SurfaceEventListener> surfaceListener;
    public WeakCallbackForwarder callbackForwarder;

    public CallbackSurfaceView(Context context) {
        super(context);
        this.callbackForwarder = new WeakCallbackForwarder(this);
        instances.add(this.callbackForwarder);
    }

    @Override
    public final void setSize(int width, int height) {
        // getLayoutParams returns null until layout params are attached, so setSize has to be
        // called after the view has params, for example once it is added to a parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void setSurfaceListener(ys listener) {
        this.surfaceListener = new WeakReference<>(listener);
        SurfaceHolder holder = getHolder();
        // The surface keeps an alpha channel.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        // Drop forwarders whose target view has been collected.
        Iterator<WeakCallbackForwarder> it = instances.iterator();
        while (it.hasNext()) {
            WeakCallbackForwarder weakCallbackForwarder = it.next();
            // Null entries are skipped and left in the list; only forwarders whose view has been
            // collected are removed.
            if (weakCallbackForwarder != null && weakCallbackForwarder.callbackRef.get() == null) {
                holder.removeCallback(weakCallbackForwarder);
                it.remove();
            }
        }
        holder.addCallback(this.callbackForwarder);
    }

    @Override
    public View getView() {
        return this;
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

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        WeakReference<SurfaceEventListener> weakReference = this.surfaceListener;
        // Returns early when setSurfaceListener was never called or the listener has since been
        // collected.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        this.surfaceListener.get().onSurfaceChanged(surfaceHolder, format, width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        WeakReference<SurfaceEventListener> weakReference = this.surfaceListener;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        this.surfaceListener.get().onSurfaceCreated(surfaceHolder);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        WeakReference<SurfaceEventListener> weakReference = this.surfaceListener;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        this.surfaceListener.get().onSurfaceDestroyed(surfaceHolder);
    }
}
