// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;

public class d_2 {
    public final int kind;
    public final android.view.Surface surface;

    /** A surface event of the given kind for the given surface. */
    public d_2(int kind, android.view.Surface surface) {
        this.kind = kind;
        this.surface = surface;
    }
}
