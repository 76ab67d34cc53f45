// Stand-in for CameraX's Preview (camera-core is not served here): only the members the app calls.
package androidx.camera.core;

public final class Preview {
    /** Hands a preview surface to whoever asked for one. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
