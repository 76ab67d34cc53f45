/*
 * Event contract used by both surface kinds: TextureSurfaceView raises the texture events and
 * CallbackSurfaceView raises the holder events.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEventListener {
    void onTextureAvailable(SurfaceTexture surfaceTexture, int width, int height);

    void onSurfaceCreated(SurfaceHolder surfaceHolder);

    void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height);

    /**
     * TextureSurfaceView passes this result straight back to TextureView from
     * onSurfaceTextureDestroyed.
     */
    boolean onTextureDestroyed(SurfaceTexture surfaceTexture);

    void onSurfaceDestroyed(SurfaceHolder surfaceHolder);
}
