/*
 * Completes the given future with a retrofit Response; this takes effect only if the future is not
 * already complete.
 */
package app.background;

import java.util.concurrent.CompletableFuture;

import retrofit2.Response;

public final class FutureCompleter {
    public static void complete(CompletableFuture future, Response result) {
        future.complete(result);
    }
}
