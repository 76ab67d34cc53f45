// Stand-in for CameraX's wait-for-result resolver (short name F.h_2; camera-core is not served here): the future it
// builds completes with the waiter's result, or with null once the timeout has passed.
package F;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class h_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final t.s_2.f_2.Waiter waiter;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;

    public h_2(t.s_2.f_2.Waiter waiter, ScheduledExecutorService scheduler, long timeoutMillis) {
        this.waiter = waiter;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        waiter.b.addListener(() -> {
            try {
                completer.set(waiter.b.get());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, Runnable::run);
        scheduler.schedule(() -> completer.set(null), timeoutMillis, TimeUnit.MILLISECONDS);
        return "waitForResult";
    }
}
