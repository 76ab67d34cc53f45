/*
 * Callback pair for a future's outcome: onFailure receives a non-null Throwable, and onSuccess
 * receives a possibly null value.
 */
package app.futures.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FutureCallback<V> {
    void onFailure(@NonNull Throwable th);

    void onSuccess(@Nullable V value);
}
