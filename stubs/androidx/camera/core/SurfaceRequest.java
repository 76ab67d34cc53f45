// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;
import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    /** A result of a surface request. */
    public static class c_2 {
    }

    /** The listener that hears a surface request's result. */
    public interface d_2 {
        void a(c_2 result);
    }

    private final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
        this.b = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /** Whether the request is for the primary camera; a single-camera request always is. */
    public boolean isPrimary() {
        return true;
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

    /** The resolution the camera asks the surface to have. */
    public final Size b;

    /** Completes the request's surface future; with no camera running nothing waits on it. */
    public final Completer i = new Completer();

    /** Tells the camera no surface will be provided for this request. */
    public boolean c() {
        return true;
    }

    /** The completer of the request's surface future. */
    public static class Completer {
        public boolean a(Object value) {
            return true;
        }
    }
}
