// Stand-in for CameraX's imagecapture ProcessingRequest (camera-core is not served here): the capture request an
// image belongs to.
package androidx.camera.core.imagecapture;

public class ProcessingRequest {
}
