// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package futureutil;

public final class FutureUtils {
    /** A future that completes with the given one but does not cancel it when itself is cancelled. */
    public static <V> com.google.common.util.concurrent.ListenableFuture<V> detachCancellation(com.google.common.util.concurrent.ListenableFuture<V> future) {
        return com.google.common.util.concurrent.Futures.nonCancellationPropagating(future);
    }

    /**
     * Completes completer with input's outcome, on executor. With propagateCancellation, cancelling the completer's
     * future also cancels input.
     */
    public static <V> void propagate(boolean propagateCancellation,
            final com.google.common.util.concurrent.ListenableFuture<? extends V> input,
            final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<V> completer,
            java.util.concurrent.Executor executor) {
        com.google.common.util.concurrent.Futures.addCallback(input, new com.google.common.util.concurrent.FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof java.util.concurrent.CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(t);
                }
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true),
                    com.google.common.util.concurrent.MoreExecutors.directExecutor());
        }
    }

    /** The future's result, waiting through interrupts (the thread's interrupt flag is set again afterwards). */
    public static <V> V getUninterruptibly(java.util.concurrent.Future<V> future) throws java.util.concurrent.ExecutionException {
        return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
    }
}
