// Stand-in for DefaultSurfaceProcessor's transformation listener in CameraX (camera-core is not served here): with no
// renderer formats to switch, an update changes nothing.
package app.camera;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

public class SurfaceRequestCallback implements SurfaceRequest.TransformationInfoListener {
    private final DefaultSurfaceProcessor processor;
    private final SurfaceRequest request;

    public SurfaceRequestCallback(DefaultSurfaceProcessor processor, SurfaceRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void onTransformationInfoUpdate(Object transformationInfo) {
    }
}
