// Stand-in for Firebase datatransport's event store (Firebase is not served here) under the name the app's code gives
// it: only the member the app calls.
package X3;

public class d_2 {
    /** Drops old events; with no store there is nothing to drop, so 0 events. */
    public Object cleanUp() {
        return 0;
    }
}
