// Stand-in for CameraX's camera2 SynchronizedCaptureSessionBaseImpl (camera-camera2 is not served here; the app's
// code names it q_2): the session's repository (b), its camera session (sessionCompat), executor and the finished
// step (p); only the members the app's dispatchers call.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class q_2 {
    /** The sessions being created (c) and closed (d), guarded by lock b. */
    public static class Repository {
        public final Object b = new Object();
        public final List<Object> c = new ArrayList<>();
        public final List<Object> d = new ArrayList<>();
    }

    /** The camera session wrapper: impl holds the platform session. */
    public static class SessionCompat {
        public static class Impl {
            public CameraCaptureSession captureSession;
        }

        public final Impl impl = new Impl();
    }

    /** The session's state callback (f), told of each prepared surface. */
    public static class StateCallback {
        public void p(o_2 surface) {
        }

        /** Told the session closed (onClosed). */
        public void l(o_2 config) {
        }
    }

    public final Repository b = new Repository();
    public StateCallback f;
    public SessionCompat sessionCompat;
    public Executor executor = Runnable::run;

    public void debugLog(String message) {
        Log.d("SyncCaptureSessionBase", "[" + this + "] " + message);
    }

    /** Told once the session finished closing; the repository forgets it. */
    public void p(q_2 session) {
        synchronized (b.b) {
            b.c.remove(session);
            b.d.remove(session);
        }
    }

    /** The platform session, once configured. */ public Object g;
    /** Told the session closed with the given config; nothing else to release here. */ public void p(o_2 config) { }
}
