// Stand-in for CameraX's camera-manager availability wrapper as the app's code names it (camera.CameraAvailabilityTracker;
// camera-camera2 is not served here): the holder of the platform availability callback that posted steps tell
// which camera became available.
package camera;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityTracker {
    public static class CameraAvailabilityListenerHolder {
        public final CameraManager.AvailabilityCallback callback;

        public CameraAvailabilityListenerHolder(CameraManager.AvailabilityCallback callback) {
            this.callback = callback;
        }
    }
}
