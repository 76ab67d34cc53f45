// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class g0_2 {
    public final f0_2 options;

    public g0_2(f0_2 options) {
        this.options = options;
    }
}
