// Stand-in for DualSurfaceProcessor's surface-result listener in CameraX (camera-core is not served here): once the
// request is done with the surface, the texture and surface are released and the open count goes down.
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;

public class DualSurfaceFrameCallback implements Consumer<SurfaceRequest.Result> {
    private final DualSurfaceProcessor processor;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public DualSurfaceFrameCallback(DualSurfaceProcessor processor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        processor.requestCount--;
    }
}
