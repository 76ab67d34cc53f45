// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;

import android.util.Size;

public class SurfaceRequest {
    /** The resolution the camera asks the surface to have. */
    public final Size b;

    /** Completes the request's surface future; with no camera running nothing waits on it. */
    public final Completer i = new Completer();

    public SurfaceRequest(Size resolution) {
        this.b = resolution;
    }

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

    /** A result of a surface request. */
    public static class c_2 {
    }

    /** The listener that hears a surface request's result. */
    public interface d_2 {
        void a(c_2 result);
    }
}
