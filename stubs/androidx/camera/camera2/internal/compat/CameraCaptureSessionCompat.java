// Stand-in for CameraX's camera2 CameraCaptureSessionCompat (camera-camera2 is not served here): the wrapper that
// forwards session state calls to the app's callback.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCaptureSessionCompat {
    public static class StateCallbackExecutorWrapper {
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackExecutorWrapper(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }
}
