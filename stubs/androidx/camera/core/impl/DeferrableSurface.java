// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class DeferrableSurface {
    /** CameraX internal step; with no camera pipeline here there is nothing to do. */
    public void b() {
    }

    /** Releases the surface; with no camera pipeline here there is nothing to do. */
    public void a() {
    }
}
