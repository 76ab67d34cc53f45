// Stand-in for CameraX's camera2 control implementation (not served here): the result listeners and the session refresh.
package camera;

public class CaptureController {
    public final SessionCallback sessionCallback = new SessionCallback();

    /** Asks for a new session configuration; with no camera there is none, so the id is 0. */
    public long refreshSessionConfig() {
        return 0L;
    }

    public void addResultListener(ResultListener listener) {
        sessionCallback.resultListeners.add(listener);
    }

    public static class SessionCallback {
        public final java.util.Set<ResultListener> resultListeners = new java.util.HashSet<>();
    }
}
