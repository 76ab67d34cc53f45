// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.view;

public abstract class PreviewViewImplementation {
    /** Told when the surface given for a request is no longer in use. */
    public interface OnSurfaceNotInUseListener {
        void onSurfaceNotInUse();
    }
}
