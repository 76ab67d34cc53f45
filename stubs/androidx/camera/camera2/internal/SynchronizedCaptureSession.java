// Stand-in for CameraX's camera2 SynchronizedCaptureSession (short name androidx.camera.camera2.internal.o_2;
// camera-camera2 is not served here): a session and the state callback told when it closes.
package androidx.camera.camera2.internal;

public class SynchronizedCaptureSession {
    private final StateCallback stateCallback = new StateCallback();

    public StateCallback getStateCallback() {
        return stateCallback;
    }

    public static class StateCallback {
        public void onClosed(SynchronizedCaptureSession session) {
        }
    }
}
