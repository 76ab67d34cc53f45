// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.lifecycle;

public class e_2 {
    /** The cameras the use cases are bound to. */
    public final Cameras c = new Cameras();

    /** Marks the camera use: with no camera here there is nothing to mark. */
    public static void b(e_2 provider, int mode) {
    }

    /** Binds the use cases to the owner's lifecycle; with no camera here nothing is bound. */
    public Object c(androidx.lifecycle.LifecycleOwner owner, androidx.camera.core.CameraSelector selector, Object... useCases) {
        return null;
    }

    public static final class Cameras {
        /** Unbinds all use cases. */
        public void j() {
        }
    }
}
