// Stand-in for CameraX's CameraXExecutors (CameraX is not served here): get() is its direct executor, which runs
// each task on the calling thread.
package executor;

public final class ExecutorProvider {
    private static final ListenerExecutor DIRECT = new ListenerExecutor();

    public static ListenerExecutor get() {
        return DIRECT;
    }
}
