// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package tasks;

public class CaptureErrorRunnable implements Runnable {
    private final int kind;
    private final capture.CaptureRequestHandle.Request request;
    private final androidx.camera.core.ImageCaptureException error;

    /** Hands a capture error to its request on the request's executor. */
    public CaptureErrorRunnable(int kind, capture.CaptureRequestHandle.Request request, androidx.camera.core.ImageCaptureException error) {
        this.kind = kind;
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        // The request's own callbacks are CameraX's; with no camera here nobody waits for them.
    }
}
