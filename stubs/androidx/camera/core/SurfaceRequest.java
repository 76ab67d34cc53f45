// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;

public class SurfaceRequest {
    /** A result of a surface request. */
    public static class c_2 {
    }

    /** The listener that hears a surface request's result. */
    public interface d_2 {
        void a(c_2 result);
    }
}
