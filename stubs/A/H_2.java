// Stand-in for a CameraX internal runnable (short name A.H_2; not served here): a kind-switched task that finishes the
// caller's future once it has run on the owner's executor.
package A;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class H_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object completer;

    public H_2(int kind, Object owner, Object completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (completer instanceof CallbackToFutureAdapter.Completer) {
            ((CallbackToFutureAdapter.Completer<Object>) completer).set(null);
        }
    }
}
