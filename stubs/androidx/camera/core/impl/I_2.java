// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class I_2 {
    /** CameraX internal step; with no camera pipeline here there is nothing to do. */
    public static void a(Object surfaces) {
    }
}
