// Stand-in for a Firebase datatransport worker (not served here): the task it runs.
package worker;

public class TaskRunner {
    public Runnable task;
}
