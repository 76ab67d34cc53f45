// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package camera;

public class SessionStateCallbacks {
    /** Passes a session's state changes on to the wrapped callback. */
    public static class Adapter {
        public final android.hardware.camera2.CameraCaptureSession.StateCallback callback;

        public Adapter(android.hardware.camera2.CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }
}
