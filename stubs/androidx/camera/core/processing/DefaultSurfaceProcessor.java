// Stand-in for CameraX's DefaultSurfaceProcessor (camera-core is not served here): its renderer, the GL executor and
// handler, and how many input surfaces are open; a new frame has nothing to draw to.
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.concurrent.Executor;

public class DefaultSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final OpenGlRenderer holder = new OpenGlRenderer();
    public Executor executor;
    public Handler handler;
    public int frameCount;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
