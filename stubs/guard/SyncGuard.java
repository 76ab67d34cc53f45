// Stand-in for Firebase datatransport's SynchronizationGuard (not served here): the work a guard runs as one
// critical section.
package guard;

public final class SyncGuard {
    public interface Section {
        Object execute();
    }
}
