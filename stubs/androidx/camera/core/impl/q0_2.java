// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class q0_2 {
    public interface d_2 {
        void a(q0_2 value);
    }
}
