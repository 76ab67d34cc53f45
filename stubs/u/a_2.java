// Stand-in for the SDK class of this name (short name u.a_2; CameraX is not served here): Camera2 session callback holders (androidx.camera.camera2.internal), only the wrapper type the app reads.
package u;

public class a_2 {
    /** Wraps a capture-session state callback so calls reach it on the camera executor. */
    public static class c_2 {
        public final android.hardware.camera2.CameraCaptureSession.StateCallback a;

        public c_2(android.hardware.camera2.CameraCaptureSession.StateCallback a) {
            this.a = a;
        }
    }
}
