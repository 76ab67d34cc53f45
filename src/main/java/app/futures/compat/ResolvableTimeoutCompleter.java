/*
 * Resolver that mirrors a future into the completer given by CallbackToFutureAdapter. If the
 * source is still pending, it also arms a task on the given scheduler to act on the completer
 * after timeoutMillis. A listener on the source future then receives the scheduled handle when the
 * source finishes.
 */
package app.futures.compat;

import app.ads.base.ActivityTask;

import app.valrovia.listener.RunnableTask;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import executor.ExecutorProvider;
import executor.ListenerExecutor;

import futureutil.FutureUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Same timeout pattern as TimeoutCompleter, but for a SafeFuture (what CallbackToFutureAdapter.getFuture
 * returns): its done check and finish listener reach its inner delegate.
 */
public final class ResolvableTimeoutCompleter implements CallbackToFutureAdapter.Resolver {

    public final ListenableFuture safeFuture;

    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public ResolvableTimeoutCompleter(ListenableFuture safeFuture, ScheduledExecutorService scheduledExecutorService, long j) {
        this.safeFuture = safeFuture;
        this.scheduler = scheduledExecutorService;
        this.timeoutMillis = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenerExecutor listenerExecutor = ExecutorProvider.get();
        ListenableFuture safeFuture = this.safeFuture;
        FutureUtils.propagate(true, safeFuture, completer, listenerExecutor);
        ListenableFuture abstractResolvableFuture = safeFuture;
        // A source that has already finished needs no timer; propagation alone settles the
        // completer.
        if (!abstractResolvableFuture.isDone()) {
            // The delay is in milliseconds; with 3000, the task is due three seconds after
            // attachCompleter runs.
            ScheduledFuture<?> schedule = this.scheduler.schedule(new RunnableTask(1, completer, safeFuture), this.timeoutMillis, TimeUnit.MILLISECONDS);
            abstractResolvableFuture.addListener(new ActivityTask(schedule, 5), ExecutorProvider.get());
        }
        // The returned string is the debug tag that CallbackToFutureAdapter shows in the resulting
        // future's description.
        return "TimeoutFuture[" + safeFuture + "]";
    }
}
