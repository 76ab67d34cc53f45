// Stand-in for CameraX's DirectExecutor (CameraX is not served here): runs each task on the calling thread.
package executor;

import java.util.concurrent.Executor;

public final class ListenerExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
