// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.camera2.internal;

public class ProcessingCaptureSession {
    /** The surfaces the session holds open. */
    public Object e;

    /** The deferrable surfaces that processing sessions still hold; a surface is dropped once it closes. */
    public static final java.util.List<androidx.camera.core.impl.DeferrableSurface> n = new java.util.ArrayList<>();
    /** The session's id. */ public int m;
    /** The session processor. */ public final Processor a = new Processor();
    /** The session processor; its session deinit (d) has nothing to undo without the camera. */ public static class Processor { public void d() { } }
}
