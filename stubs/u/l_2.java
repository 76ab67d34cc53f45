// Stand-in for the CameraX camera2 compat internal (short name u.l_2) class of this name (not served here): only the members the in-tree code calls.
package u;

public class l_2 {
    /** Wraps a camera device callback. */
    public static class b_2 {
        public final android.hardware.camera2.CameraDevice.StateCallback a;

        public b_2(android.hardware.camera2.CameraDevice.StateCallback callback) {
            this.a = callback;
        }
    }
}
