// Stand-in for CameraX's CameraXExecutors (CameraX is not served here): get() is its direct executor, which runs
// each task on the calling thread.
package executor;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static Executor get() {
        return Runnable::run;
    }
}
