// Stand-in for a library task queue (not served here): only the types the app's code uses. An entry is one queued
// task; a handler is what the queue hands each entry to.
package queue;

public class TaskQueue {
    public interface Entry {
        void execute();
    }

    public interface EntryHandler {
        void handle(Entry entry, TaskQueue queue);
    }
}
