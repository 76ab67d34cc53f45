// Stand-in for CameraX's postview step of a take-picture request (camera-core is not served here): run on the
// request's executor, it would hand the postview bitmap to the app's capture callback; no camera callback is
// registered here, so there is no one to hand it to.
package app.dispatch;

import android.graphics.Bitmap;
import capture.CaptureCallback;

public class BitmapTask implements Runnable {
    private final CaptureCallback.TakePictureRequest request;
    private final Bitmap bitmap;

    public BitmapTask(CaptureCallback.TakePictureRequest request, Bitmap bitmap) {
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
    }
}
