/*
 * Settles a CallbackToFutureAdapter completer in one of two ways, chosen by kind. Kind 0 completes
 * it with null. Any other kind fails it with an exception saying the snapshot renderer is not
 * ready.
 */
package app.futures.compat;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SnapshotFailureRunnable implements Runnable {
    public final int kind;

    public final CallbackToFutureAdapter.Completer completer;

    public SnapshotFailureRunnable(CallbackToFutureAdapter.Completer completer, int i) {
        this.kind = i;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.completer.set(null);
                return;
            default:
                this.completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
        }
    }
}
