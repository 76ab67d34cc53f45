// Stand-in for CameraX's imagecapture ProcessingNode (camera-core is not served here): only its input packet, an
// image paired with its request.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

public class ProcessingNode {
    public static final class InputPacket {
        public final ProcessingRequest processingRequest;
        public final ImageProxy imageProxy;

        private InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
            this.processingRequest = processingRequest;
            this.imageProxy = imageProxy;
        }

        public static InputPacket of(ProcessingRequest processingRequest, ImageProxy imageProxy) {
            return new InputPacket(processingRequest, imageProxy);
        }
    }
}
