// Stand-in for Firebase datatransport's SynchronizationGuard (Firebase is not served here) under the name the app's
// code gives it: only the member the app's code implements.
package Y3;

public interface a_2 {
    /** A piece of work run under the guard. */
    interface a_3<T> {
        T execute();
    }
}
