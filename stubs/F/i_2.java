// Stand-in for a CameraX futures task (short name F.i_2; camera-core is not served here): run when a void future is
// done, it completes the completer with null.
package F;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class i_2 implements Runnable {
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final int kind;

    @SuppressWarnings("unchecked")
    public i_2(CallbackToFutureAdapter.Completer<?> completer, int kind) {
        this.completer = (CallbackToFutureAdapter.Completer<Object>) completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
