// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package threads;

public final class Threads {
    /** Throws unless called on the main thread. */
    public static void checkMainThread() {
        if (android.os.Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
