// Stand-in for a CameraX camera2 internal (CameraX is not served here) under the name the app's code gives it: the
// capture callback that completes the still-capture future.
package t;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class v_2 {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public v_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }
}
