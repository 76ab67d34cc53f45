// Stand-in for CameraX's camera state callbacks (CameraX is not served here): only the members the app's code calls.
package camera;

import android.hardware.camera2.CameraDevice;

public class CameraCallbacks {
    /** Passes each camera state to the callback it wraps. */
    public static class ForwardingCallback {
        public CameraDevice.StateCallback delegate;
    }
}
