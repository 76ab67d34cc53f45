// Stand-in for CameraX's SequentialExecutor (camera-core is not served here): runs its tasks one after another on
// the executor it wraps.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
    private final Executor delegate;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable command) {
        delegate.execute(command);
    }
}
