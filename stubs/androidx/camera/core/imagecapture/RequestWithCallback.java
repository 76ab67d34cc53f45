// Stand-in for CameraX's imagecapture RequestWithCallback (camera-core is not served here): the completer of its
// capture-complete future.
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class RequestWithCallback {
    public CallbackToFutureAdapter.Completer<Object> completer;
}
