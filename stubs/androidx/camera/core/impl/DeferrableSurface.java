// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core.impl;

public class DeferrableSurface {
    /** CameraX internal step; with no camera pipeline here there is nothing to do. */
    public void b() {
    }

    /** Releases the surface; with no camera pipeline here there is nothing to do. */
    public void a() {
    }

    /** The lock the close completer is stored under. */ public final Object a = new Object();
    /** The completer of the close future. */ public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void> f;
}
