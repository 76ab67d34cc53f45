// Stand-in for the callable-backed future the app's code names futures.CallableFuture (a library internal, not
// served here): completed with the callable's result or failure by the task that runs it (FutureHolder, this$0
// its future).
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class CallableFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /** The task that runs the callable for its future. */
    public static class FutureHolder {
        public final CallableFuture<Object> this$0;

        public FutureHolder(CallableFuture<Object> future) {
            this.this$0 = future;
        }
    }
}
