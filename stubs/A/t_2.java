// Stand-in for a CameraX internal runnable (CameraX is not served here) under the name the app's code gives it; kind
// 20 answers whether the metering-repeating use case is attached: with no camera it is not.
package A;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class t_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    @SuppressWarnings("unchecked")
    public t_2(int kind, Object target, CallbackToFutureAdapter.Completer<?> completer) {
        this.kind = kind;
        this.target = target;
        this.completer = (CallbackToFutureAdapter.Completer<Object>) completer;
    }

    @Override
    public void run() {
        completer.set(Boolean.FALSE);
    }
}
