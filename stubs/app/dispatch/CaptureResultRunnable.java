// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package app.dispatch;

public class CaptureResultRunnable implements Runnable {
    private final int kind;
    private final capture.CaptureRequestHandle.Request request;
    private final imagecapture.SavedImageResults results;

    /** Hands a saved image to its request on the request's executor. */
    public CaptureResultRunnable(int kind, capture.CaptureRequestHandle.Request request, imagecapture.SavedImageResults results) {
        this.kind = kind;
        this.request = request;
        this.results = results;
    }

    @Override
    public void run() {
        // The request's own callbacks are CameraX's; with no camera here nobody waits for them.
    }
}
