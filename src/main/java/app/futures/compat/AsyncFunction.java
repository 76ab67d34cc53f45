/*
 * Asynchronous transform: apply maps a possibly null input to a non-null ListenableFuture and may
 * throw any exception.
 */
package app.futures.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

@FunctionalInterface
public interface AsyncFunction<I, O> {
    @NonNull
    ListenableFuture<O> apply(@Nullable I input) throws Exception;
}
