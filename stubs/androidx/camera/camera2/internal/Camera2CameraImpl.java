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
    /** The use case attach state. */ public final androidx.camera.core.impl.y0_2 a = new androidx.camera.core.impl.y0_2();
    /** The camera executor. */ public java.util.concurrent.Executor c = Runnable::run;
    /** Debug log. */ public void u(String message, Throwable error) { }
    /** Updates the capture session config; no camera here. */ public void L() { }
}
