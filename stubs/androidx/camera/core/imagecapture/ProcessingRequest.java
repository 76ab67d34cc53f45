// Stand-in for CameraX's imagecapture ProcessingRequest (camera-core is not served here): the capture request an
// image belongs to.
package androidx.camera.core.imagecapture;

public class ProcessingRequest {

    /** Where a capture to a file goes; null for an in-memory capture. */
    public Object outputFileOptions;

    public boolean isInMemoryCapture() {
        return outputFileOptions == null;
    }

    /** The in-memory result; with no camera session behind it there is no one to hand it to. */
    public void onFinalResult(androidx.camera.core.ImageProxy image) {
    }

    /** The on-disk result; with no camera session behind it there is no one to hand it to. */
    public void onFinalResult(androidx.camera.core.ImageCapture.OutputFileResults results) {
    }

    /** A processing failure; with no camera session behind it there is no one to tell. */
    public void onProcessFailure(androidx.camera.core.ImageCaptureException error) {
    }
}
