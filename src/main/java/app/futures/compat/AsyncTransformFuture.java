/*
 * Chains an asynchronous function after an input future and completes this future from the future
 * that function returns. run() blocks until the input finishes, applies the function, and copies
 * the resulting future's outcome onto the completer inherited from ChainedFuture. cancel() passes
 * its interrupt flag to run() through a one-slot queue. The latch tells get() when run() has
 * finished its synchronous part and stored delegateFuture. A failure of the input, of apply, or of
 * the returned future becomes an exception on the completer.
 */
package app.futures.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import executor.ExecutorProvider;

import futureutil.FutureUtils;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncTransformFuture<I, O> extends ChainedFuture<O> implements Runnable {

    /**
     * Future returned by the function. It is volatile so that cancel() on another thread sees it
     * once run() has stored it, and it is reset to null once its outcome is copied or it is
     * cancelled.
     */
    @Nullable
    public volatile ListenableFuture<? extends O> delegateFuture;

    @Nullable
    public AsyncFunction<? super I, ? extends O> function;

    /**
     * Cleared in run()'s finally block, so readers copy it into a local before the null check.
     */
    @Nullable
    public ListenableFuture<? extends I> inputFuture;
    /**
     * Counted down once at the end of run(); both get() methods wait on it before reading
     * delegateFuture.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * Capacity one: cancel() puts its mayInterruptIfRunning flag here, and run() takes it when it
     * finds the delegate cancelled after apply, so the function's future is cancelled with the
     * same flag.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>(1);

    public AsyncTransformFuture(@NonNull AsyncFunction<? super I, ? extends O> asyncFunction, @NonNull ListenableFuture<? extends I> future) {
        this.function = asyncFunction;
        // getClass() throws NullPointerException for a null input future, so a null input is
        // rejected at construction.
        future.getClass();
        this.inputFuture = future;
    }

    /**
     * Blocks on take() until an element arrives and ignores interrupts while waiting. It
     * re-asserts the thread's interrupt status afterwards, both on success and when take() throws
     * something else.
     */
    public static Object takeUninterruptibly(@NonNull LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            Object take;
            try {
                take = linkedBlockingQueue.take();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return take;
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // The rest runs only when delegate.cancel reports that it cancelled; otherwise cancel()
        // returns false and nothing else is touched.
        if (this.delegate.cancel(z)) {
            LinkedBlockingQueue linkedBlockingQueue = this.queue;
            Boolean valueOf = Boolean.valueOf(z);
            boolean interrupted = false;
            while (true) {
                try {
                    // put() may block while the single slot is full, and interrupts are retried in
                    // the same way as in takeUninterruptibly.
                    linkedBlockingQueue.put(valueOf);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // Both upstream futures are cancelled with the same flag. Either one may already be
            // null once run() has cleared it.
            Future<? extends I> future = this.inputFuture;
            if (future != null) {
                future.cancel(z);
            }
            Future<? extends O> future2 = this.delegateFuture;
            if (future2 != null) {
                future2.cancel(z);
            }
            return true;
        }
        return false;
    }

    @Override // java.util.concurrent.Future
    @Nullable
    public final O get() throws InterruptedException, ExecutionException {
        // Fast path when the delegate is done. Otherwise the waits happen in stages, so an input
        // failure makes get() throw the input's own ExecutionException before the delegate is
        // read.
        if (!this.delegate.isDone()) {
            Future<? extends I> future = this.inputFuture;
            if (future != null) {
                future.get();
            }
            // Waits until run() has stored delegateFuture (or failed) and cleared its fields.
            this.latch.await();
            Future<? extends O> future2 = this.delegateFuture;
            if (future2 != null) {
                future2.get();
            }
        }
        return this.delegate.get();
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object input;
            try {
                // Waits for the input to finish whether or not the thread is interrupted.
                input = FutureUtils.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                // A cancelled input cancels this future without interrupting.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                CallbackToFutureAdapter.Completer<O> completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            // Any exception thrown by apply reaches the outer catch blocks and fails the
            // completer.
            final ListenableFuture<? extends O> apply = this.function.apply((I) input);
            // Stored before the cancellation check. Either cancel() sees this future and cancels
            // it, or the delegate is already cancelled and the next branch cancels it, so neither
            // order leaves it running.
            this.delegateFuture = apply;
            if (this.delegate.isCancelled()) {
                // cancel() marks the delegate cancelled before putting its flag, so this take may
                // wait briefly for the put.
                apply.cancel(((Boolean) takeUninterruptibly(this.queue)).booleanValue());
                this.delegateFuture = null;
            } else {
                // The listener copies the function future's outcome: its value to the completer,
                // its exception cause to the completer, or its cancellation to this future.
                apply.addListener(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            ChainedFuture<O> chained = AsyncTransformFuture.this;
                            Object result = FutureUtils.getUninterruptibly(apply);
                            CallbackToFutureAdapter.Completer completer = chained.completer;
                            if (completer != null) {
                                completer.set(result);
                            }
                        } catch (CancellationException e) {
                            AsyncTransformFuture.this.cancel(false);
                        } catch (ExecutionException e) {
                            ChainedFuture<O> chained = AsyncTransformFuture.this;
                            Throwable cause = e.getCause();
                            CallbackToFutureAdapter.Completer completer = chained.completer;
                            if (completer != null) {
                                completer.setException(cause);
                            }
                        } finally {
                            // Clears the reference once the outcome is handled, so a later
                            // cancel() no longer reaches it.
                            AsyncTransformFuture.this.delegateFuture = null;
                        }
                    }
                }, ExecutorProvider.get());
            }
        } catch (UndeclaredThrowableException e) {
            // A wrapped UndeclaredThrowableException is unwrapped, so the completer receives the
            // underlying cause.
            Throwable cause = e.getCause();
            CallbackToFutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            CallbackToFutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            CallbackToFutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Drops the function and input references, then releases any get() waiting on the
            // latch; this happens on every exit path of run().
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }

    @Override // java.util.concurrent.Future
    @Nullable
    public final O get(long j, @NonNull TimeUnit timeUnit) throws TimeoutException, ExecutionException, InterruptedException {
        if (!this.delegate.isDone()) {
            // Everything is converted to nanoseconds so that elapsed time can be subtracted. For
            // example, 2 SECONDS becomes 2,000,000,000 ns, and if the input takes 0.5 s, about
            // 1,500,000,000 ns remain for the latch and the later waits.
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            Future<? extends I> future = this.inputFuture;
            if (future != null) {
                long nanoTime = System.nanoTime();
                future.get(j, timeUnit);
                // Elapsed time is clamped at zero, so a negative difference never enlarges the
                // remaining budget.
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            // If run() has not finished within the remaining time, the wait counts as a timeout.
            if (!this.latch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - nanoTime2);
            Future<? extends O> future2 = this.delegateFuture;
            if (future2 != null) {
                future2.get(j, timeUnit);
            }
        }
        // The final read gets whatever budget is left, which can be zero or negative after the
        // earlier waits.
        return this.delegate.get(j, timeUnit);
    }
}
