// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package cameracontrol;

public class CameraControlCore {
    /** The registered capture callbacks and the executor of each. */
    public final Registry callbackRegistry = new Registry();

    public static final class Registry {
        public final java.util.Map<Object, Object> callbacks = new java.util.HashMap<>();
        public final java.util.Map<Object, java.util.concurrent.Executor> callbackExecutors = new java.util.HashMap<>();
    }
}
