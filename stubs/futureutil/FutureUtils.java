// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package futureutil;

public final class FutureUtils {
    /** A future that completes with the given one but does not cancel it when itself is cancelled. */
    public static <V> com.google.common.util.concurrent.ListenableFuture<V> detachCancellation(com.google.common.util.concurrent.ListenableFuture<V> future) {
        return com.google.common.util.concurrent.Futures.nonCancellationPropagating(future);
    }
}
