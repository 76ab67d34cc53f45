// Stand-in for CameraX's camera2 CaptureSession (camera-camera2 is not served here): its lock (a), the capture
// configs waiting to be issued (b), the completer of its release future (k), and the burst issue (n), which has no
// camera to send them to.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.List;

public class CaptureSession {
    public final Object a = new Object();
    public final List<Object> b = new ArrayList<>();
    public CallbackToFutureAdapter.Completer<Void> k;

    public int n(List<Object> captureConfigs) {
        return -1;
    }
}
