// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;

public class ImageCapture {
    /** Told when a capture written to a file is saved or fails. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** What a capture written to a file produced. */
    public static class OutputFileResults {
    }
}
