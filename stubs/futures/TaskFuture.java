// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package futures;

public class TaskFuture {
    private final com.google.common.util.concurrent.SettableFuture<Object> result = com.google.common.util.concurrent.SettableFuture.create();

    /** Fails this future with the given exception. */
    public boolean setException(Throwable t) {
        return result.setException(t);
    }

    /** Holds the future a posted task reports to. */
    public static class FutureHolder {
        public final TaskFuture owner;

        public FutureHolder(TaskFuture owner) {
            this.owner = owner;
        }
    }
}
