// Stand-in for CameraX's DualSurfaceProcessor (camera-core is not served here): its renderer, the GL executor and
// handler, how many input surfaces are open and the primary (front) and secondary (back) input textures; a new
// frame has nothing to draw to.
package androidx.camera.core.processing.concurrent;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.concurrent.Executor;

public class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final DualOpenGlRenderer renderer = new DualOpenGlRenderer();
    public Executor executor;
    public Handler handler;
    public int requestCount;
    public SurfaceTexture frontTexture;
    public SurfaceTexture backTexture;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
