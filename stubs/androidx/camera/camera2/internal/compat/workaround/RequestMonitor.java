// Stand-in for CameraX's camera2 RequestMonitor (camera-camera2 is not served here): the listener whose future
// completes when a request starts, and the completer it keeps.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class RequestMonitor {
    public static class RequestCompleteListener {
        public CallbackToFutureAdapter.Completer<Object> completer;
    }
}
