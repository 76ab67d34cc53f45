// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class f0_2 {
    /** A mutable copy of the given options. */
    public static f0_2 K(Object options) {
        return new f0_2();
    }
}
