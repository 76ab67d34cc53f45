/*
 * Callable that fails a completer with a TimeoutException naming the watched future and the limit.
 * TimeoutCompleter schedules it to run after timeoutMillis.
 */
package app.futures.compat;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {

    public final CallbackToFutureAdapter.Completer completer;

    public final ListenableFuture future;
    public final long timeoutMillis;

    public TimeoutCallable(CallbackToFutureAdapter.Completer completer, ListenableFuture listenableFuture, long j) {
        this.completer = completer;
        this.future = listenableFuture;
        this.timeoutMillis = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Returns setException's result, which is false if the completer was already settled. With
        // a limit of 500, the message ends with "is not done within 500 ms."
        return this.completer.setException(new TimeoutException("Future[" + this.future + "] is not done within " + this.timeoutMillis + " ms."));
    }
}
