// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.camera2.internal;

public class ProcessingCaptureSession {
    /** The surfaces the session holds open. */
    public Object e;
}
