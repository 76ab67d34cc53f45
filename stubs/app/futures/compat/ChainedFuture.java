// Stand-in for CameraX's FutureChain (CameraX is not served here): a future backed by a CallbackToFutureAdapter
// future (delegate) whose completer subclasses complete.
package app.futures.compat;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Forwards each future call to delegate, whose completer the constructor stores; unlike CameraX's
 * FutureChain, this stub has no transform or callback-chaining methods.
 */
public class ChainedFuture<V> implements ListenableFuture<V> {
    public final ListenableFuture<V> delegate;
    public CallbackToFutureAdapter.Completer<V> completer;

    public ChainedFuture() {
        this.delegate = CallbackToFutureAdapter.getFuture(completer -> {
            this.completer = completer;
            return "FutureChain[" + this + "]";
        });
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
