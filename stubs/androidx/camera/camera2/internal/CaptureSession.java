// Stand-in for CameraX's camera2 CaptureSession (camera-camera2 is not served here): its lock (a), the capture
// configs waiting to be issued (b), and the burst issue (n), which has no camera to send them to.
package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.List;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CaptureSession {
    public final Object a = new Object();
    public final List<Object> b = new ArrayList<>();

    public int n(List<Object> captureConfigs) {
        return -1;
    }

    public CallbackToFutureAdapter.Completer<Void> k;
}
