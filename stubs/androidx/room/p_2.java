// Stand-in for androidx.room.p_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package androidx.room;

public class p_2 {
    /** Starts the next queued transaction task; the queue is empty here. */ public void a() { }
}
