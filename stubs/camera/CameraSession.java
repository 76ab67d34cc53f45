// Stand-in for the CameraX session configuration (camera2 internal) class of this name (not served here): only the members the in-tree code calls.
package camera;

public final class CameraSession {
    /** The configuration being built for the session. */
    public final Builder config = new Builder();

    /** The use cases of a session and the executor each is called on. */
    public static final class Builder {
        public final java.util.List<Object> useCases = new java.util.ArrayList<>();
        public final java.util.Map<Object, java.util.concurrent.Executor> executors = new java.util.HashMap<>();
    }
}
