// Stand-in for CameraX's camera2 CameraDeviceCompat (camera-camera2 is not served here): the wrapper that forwards
// device state calls to the app's callback.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCompat {
    public static class StateCallbackExecutorWrapper {
        public final CameraDevice.StateCallback callback;

        public StateCallbackExecutorWrapper(CameraDevice.StateCallback callback) {
            this.callback = callback;
        }
    }
}
