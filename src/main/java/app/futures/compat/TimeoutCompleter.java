/*
 * Resolver that copies a source future's outcome into a CallbackToFutureAdapter completer. If the
 * source is still pending after timeoutMillis, it fails the completer with a TimeoutException. A
 * completer accepts only its first outcome, so whichever arrives first, the source's result or the
 * timer, decides it.
 */
package app.futures.compat;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import executor.ExecutorProvider;
import executor.ListenerExecutor;

import futureutil.FutureUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutCompleter implements CallbackToFutureAdapter.Resolver {

    public final ListenableFuture future;

    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutCompleter(ListenableFuture listenableFuture, ScheduledExecutorService scheduledExecutorService, long j) {
        this.future = listenableFuture;
        this.scheduler = scheduledExecutorService;
        this.timeoutMillis = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenerExecutor listenerExecutor = ExecutorProvider.get();
        ListenableFuture listenableFuture = this.future;
        FutureUtils.propagate(true, listenableFuture, completer, listenerExecutor);
        // A source that is already done gets no timer.
        if (!listenableFuture.isDone()) {
            ScheduledFuture<?> schedule = this.scheduler.schedule(new TimeoutCallable(completer, listenableFuture, this.timeoutMillis), this.timeoutMillis, TimeUnit.MILLISECONDS);
            // When the source finishes, DispatchRunnable2 kind 0 cancels the pending timer so it
            // cannot fire later.
            listenableFuture.addListener(new DispatchRunnable2(schedule, 0), ExecutorProvider.get());
        }
        return "TimeoutFuture[" + listenableFuture + "]";
    }
}
