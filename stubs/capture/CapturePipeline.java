// Stand-in for CameraX's Camera2CapturePipeline (CameraX is not served here): only the members the app's code uses.
package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CapturePipeline {
    /** Waits for a capture result; completer is completed when it arrives. */
    public static class ResultListener {
        public CallbackToFutureAdapter.Completer<Object> completer;

        /** Tells whether a capture result is the one waited for. */
        public interface Checker {
            boolean check(android.hardware.camera2.TotalCaptureResult result);
        }
    }

    /** Whether a result's auto-exposure, focus and white balance have converged; no camera runs without CameraX. */
    public static boolean checkResult(android.hardware.camera2.TotalCaptureResult result, boolean isTorchAsFlash) {
        return false;
    }
}
