// Stand-in for a CameraX camera2 internal (short name t.x_2; not served here): the screen-flash "UI applied" listener,
// which completes the waiting future when it runs.
package t;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class x_2 implements Runnable {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public x_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
