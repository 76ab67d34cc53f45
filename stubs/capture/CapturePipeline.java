// Stand-in for CameraX's Camera2CapturePipeline (CameraX is not served here): only the members the app's code uses.
package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CapturePipeline {
    /** Waits for a capture result; completer is completed when it arrives. */
    public static class ResultListener {
        public CallbackToFutureAdapter.Completer<Object> completer;
    }
}
