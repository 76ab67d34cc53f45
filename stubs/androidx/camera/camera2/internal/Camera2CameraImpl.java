// Stand-in for the CameraX camera2 internal class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.camera2.internal;

public class Camera2CameraImpl {
    /** The guard held while use cases are attached. */
    public final t.j_2 h = new t.j_2();
    /** The attached use cases. */
    public final java.util.List<Object> attached = new java.util.ArrayList<>();

    /** Attaches the given use cases. */
    public void I(java.util.List<?> useCases) {
        attached.addAll(useCases);
    }

    /** One of its minified nested helpers; a() is the step DeferredRunnable kind 9 posts. */
    public static class c_2 {
        public void a() {
        }
    }

    /** The camera's executor, on which its state steps run. */
    public java.util.concurrent.Executor c = Runnable::run;

    /** The camera device's state callback (this$0 its camera). */
    public static class e_2 {
        public Camera2CameraImpl this$0;

        /** A scheduled reopen of the camera: b is set once it has been posted (this$1 its callback). */
        public static class a_2 {
            public final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean();
            public e_2 this$1;
        }
    }

    /** The output configuration waiting to be configured, or null. */
    public Object x;

    /** The outputs of a pending output configuration; with no camera there are none. */
    public static java.util.List<Object> x(Object pendingConfig) {
        return new java.util.ArrayList<>();
    }

    /** The use case attach state. */ public final androidx.camera.core.impl.y0_2 a = new androidx.camera.core.impl.y0_2();
    /** Updates the capture session config; no camera here. */ public void L() { }

    /** The camera's internal states, in CameraX's order. */
    public enum InternalState {
        RELEASED, INITIALIZED, PENDING_OPEN, CLOSING, REOPENING, OPENING, OPENED, CONFIGURED, RELEASING
    }

    /** The camera's state callback. */
    public static class StateCallback {
        /** Schedules a reopen of the camera; with no camera there is nothing to reopen. */
        public void b() {
        }
    }

    /** Whether a configure-and-close open is under way. */
    public boolean v_4;

    /** Whether the camera is being opened only to configure it and close it again. */
    public boolean u;

    /** The current internal state. */
    public InternalState e = InternalState.INITIALIZED;

    /** The capture sessions being released, by session. */
    public final java.util.Map<Object, Object> n = new java.util.LinkedHashMap<>();

    /** The last camera device error, 0 for none. */
    public int l;

    public final StateCallback i = new StateCallback();

    /** Logs message (and error, if any) for this camera. */
    public void u(String message, Throwable error) {
        android.util.Log.d("Camera2CameraImpl", message, error);
    }

    /** Closes the camera; with no camera device there is nothing to close. */
    public void v() {
    }

    /** Tries to open the camera; with no camera device there is nothing to open. */
    public void K(boolean fromScheduledCameraReopen) {
    }

    /** The name of a camera device error code. */
    public static String w(int errorCode) {
        switch (errorCode) {
            case 0:
                return "ERROR_NONE";
            case 1:
                return "ERROR_CAMERA_IN_USE";
            case 2:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case 3:
                return "ERROR_CAMERA_DISABLED";
            case 4:
                return "ERROR_CAMERA_DEVICE";
            case 5:
                return "ERROR_CAMERA_SERVICE";
            default:
                return "UNKNOWN ERROR";
        }
    }
}
