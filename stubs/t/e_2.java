// Stand-in for a CameraX camera2 internal (CameraX is not served here) under the name the app's code gives it: the
// resolver that waits for the still capture of the given request id.
package t;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class e_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final j_2 owner;
    private final int requestId;

    public e_2(j_2 owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    /** With no camera no capture comes: the future completes with null at once. */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "waitForCapture(" + requestId + ")";
    }
}
