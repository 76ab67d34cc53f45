// Stand-in for DefaultSurfaceProcessor's surface-result listener in CameraX (camera-core is not served here): once the
// request is done with the surface, the texture and surface are released and the open count goes down.
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Consumer;

public class SurfaceFrameCallback implements Consumer<SurfaceRequest.Result> {
    private final DefaultSurfaceProcessor processor;
    private final SurfaceRequest request;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public SurfaceFrameCallback(DefaultSurfaceProcessor processor, SurfaceRequest request,
            SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        request.clearTransformationInfoListener();
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        processor.frameCount--;
    }
}
