// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.core;

public class ImageCapture {
    /** The saved-picture callback; onCaptureStarted is told when the capture begins (a no-op by default). */
    public interface OnImageSavedCallback {
        default void onCaptureStarted() {
        }
    }

    /** What a capture saved to a file reports: the saved file's Uri, when known. */
    public static class OutputFileResults {
        private final android.net.Uri savedUri;

        public OutputFileResults(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }

        public android.net.Uri getSavedUri() {
            return savedUri;
        }
    }
}
