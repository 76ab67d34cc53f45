// Stand-in for kotlinx-coroutines-play-services' DirectExecutor (short package N8; not served here): runs each task
// at once on the calling thread.
package N8;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
