// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class O_2 {
    /** The option key for the capture mode. */
    public static final Object H = new Object();
}
