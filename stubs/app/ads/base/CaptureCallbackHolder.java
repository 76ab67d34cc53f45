// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package app.ads.base;

public class CaptureCallbackHolder {
    private Callback callback;

    /** The callback that hears the capture, or null when none is registered. */
    public Callback getCallback() {
        return callback;
    }

    /** The callback of the other kind (to disk rather than in memory); none is ever registered here. */
    public Callback getOtherCallback() {
        return null;
    }

    /** Forgets the registered callback. */
    public void resetState() {
        callback = null;
    }

    public interface Callback {
        void onCaptured(capture.CaptureOutcome outcome);

        void onError(androidx.camera.core.ImageCaptureException error);
    }

    private Object value;

    public Object current() {
        return value;
    }

    public void initialize() {
        if (value == null) {
            value = new Object();
        }
    }
}
