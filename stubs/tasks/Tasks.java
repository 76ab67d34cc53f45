// Stand-in for a library's task holder under the name the merged code gives it (not in the tree): a task that
// ActionRunnable runs.
package tasks;

public final class Tasks {
    public interface Task {
        void execute();
    }
}
