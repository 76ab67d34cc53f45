// Stand-in for a serial task queue of a library (not served here): only the members the app's code calls.
package concurrent;

public class TaskQueue {
    /** Runs one task at a time; scheduleNext() starts the next queued task. */
    public static class SerialExecutor implements java.util.concurrent.Executor {
        private final java.util.ArrayDeque<Runnable> tasks = new java.util.ArrayDeque<>();

        @Override
        public synchronized void execute(Runnable command) {
            tasks.add(command);
        }

        public synchronized void scheduleNext() {
            Runnable next = tasks.poll();
            if (next != null) {
                next.run();
            }
        }
    }
}
