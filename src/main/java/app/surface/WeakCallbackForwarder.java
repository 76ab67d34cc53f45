/*
 * SurfaceHolder callback that forwards each event to a CallbackSurfaceView held through a
 * WeakReference, so a holder that keeps this forwarder registered does not keep the view
 * reachable. Once the view has been collected, events are dropped without error, and
 * CallbackSurfaceView checks that cleared reference to decide when to unregister a forwarder.
 */
package app.surface;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakCallbackForwarder implements SurfaceHolder.Callback {
    public final WeakReference<SurfaceHolder.Callback> callbackRef;

    public WeakCallbackForwarder(CallbackSurfaceView callbackSurfaceView) {
        this.callbackRef = new WeakReference<>(callbackSurfaceView);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The reference is read once into a local, so the view can't be collected between the null
        // check and the call.
        SurfaceHolder.Callback callback = this.callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(surfaceHolder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = this.callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(surfaceHolder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = this.callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(surfaceHolder);
        }
    }
}
