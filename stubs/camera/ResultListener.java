// Stand-in for a CameraX camera2 capture-result listener (not served here) that finishes a completer for a session id.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ResultListener {
    public final SwitchableControl control;
    public final long sessionId;
    public final CallbackToFutureAdapter.Completer completer;

    public ResultListener(SwitchableControl control, long sessionId, CallbackToFutureAdapter.Completer completer) {
        this.control = control;
        this.sessionId = sessionId;
        this.completer = completer;
    }
}
