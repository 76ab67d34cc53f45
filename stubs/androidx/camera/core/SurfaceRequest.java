// Stand-in for CameraX's SurfaceRequest (camera-core is not served here): the requested resolution, where the surface
// goes and who is told of its transformation; no camera ever produces into it.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    private final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public void setTransformationInfoListener(Executor executor, TransformationInfoListener listener) {
    }

    public void clearTransformationInfoListener() {
    }

    /** Takes the surface; it is never used, so the result comes when the request is done with it. */
    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(Object transformationInfo);
    }

    public static class Result {
    }
}
