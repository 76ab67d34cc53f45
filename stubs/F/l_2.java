// Stand-in for CameraX's futures helper (androidx.camera.core.impl.utils.futures.Futures; CameraX is not served
// here) under the name the app's code gives it: only the member the app calls.
package F;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class l_2 {
    /** Futures.propagateTransform: hands the future's outcome to the completer (cancel too, if asked). */
    @SuppressWarnings("unchecked")
    public static <T> void e(boolean propagateCancellation, ListenableFuture<T> input,
            CallbackToFutureAdapter.Completer<?> completer, Executor executor) {
        CallbackToFutureAdapter.Completer<Object> out = (CallbackToFutureAdapter.Completer<Object>) completer;
        input.addListener(() -> {
            try {
                out.set(input.get());
            } catch (ExecutionException e) {
                out.setException(e.getCause() != null ? e.getCause() : e);
            } catch (Exception e) {
                out.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            out.addCancellationListener(() -> input.cancel(true), executor);
        }
    }
}
