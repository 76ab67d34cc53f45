// Stand-in for CameraX's androidx.camera.core.impl.utils.Threads (camera-core is not served here): only the
// main-thread check the app calls.
package androidx.camera.core.impl.utils;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    /** Throws IllegalStateException when not called on the main thread. */
    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
