// Stand-in for the Facebook SDK's CodelessManager (short name R2.b_2; the Facebook SDK is not served here): the
// app-indexing session state the app code reads and sets.
package R2;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    /** The codeless view indexer; none runs without the SDK. */
    public static final class ViewIndexer {
        /** Schedules indexing of the current view tree; without the SDK there is none. */
        public void c() {
        }
    }

    public static volatile ViewIndexer d;
    /** The current device session id, null until one is made. */
    public static volatile String e;
    /** Whether app indexing is enabled. */
    public static final AtomicBoolean g = new AtomicBoolean(false);
    /** Whether a session check is under way. */
    public static volatile boolean h;

    /** The current device session id, made on first use. */
    public static synchronized String a() {
        if (e == null) {
            e = UUID.randomUUID().toString();
        }
        return e;
    }
}
