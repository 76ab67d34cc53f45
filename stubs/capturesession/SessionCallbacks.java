// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package capturesession;

public class SessionCallbacks {
    /** Passes a session's state changes on to the wrapped callback on an executor. */
    public static class ExecutorStateCallback {
        public final android.hardware.camera2.CameraCaptureSession.StateCallback callback;

        public ExecutorStateCallback(android.hardware.camera2.CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }
}
