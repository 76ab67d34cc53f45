// Stand-in for CameraX's CameraManagerCompat (short name u.q_2; camera-camera2 is not served here): only its
// AvailabilityCallbackExecutorWrapper (a_2), whose b is the app's CameraManager.AvailabilityCallback.
package u;

import android.hardware.camera2.CameraManager;

public class q_2 {
    public static class a_2 {
        public CameraManager.AvailabilityCallback b;
    }
}
