// Stand-in for CameraX's imagecapture ProcessingNode (camera-core is not served here): only its input packet, an
// image paired with its request.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

public class ProcessingNode {
    /** The input edge's settings: the format its images come in. */
    public In inputConfig;
    /** Turns an input packet into an image packet, then the image packet into a bitmap. */
    public Operation<InputPacket, Object> packetConverter;
    public Operation<Object, android.graphics.Bitmap> bitmapConverter;

    /** An in-memory capture: the packet's image as it came in (the stand-in does no conversion). */
    public ImageProxy processInMemoryCapture(InputPacket packet) throws androidx.camera.core.ImageCaptureException {
        return packet.image();
    }

    /** A capture to a file: with no encoder behind the stand-in, no file is written and no Uri is known. */
    public androidx.camera.core.ImageCapture.OutputFileResults processOnDiskCapture(InputPacket packet)
            throws androidx.camera.core.ImageCaptureException {
        return new androidx.camera.core.ImageCapture.OutputFileResults(null);
    }

    public static class In {
        public int outputFormat;
    }

    public interface Operation<I, O> {
        O apply(I input) throws Exception;
    }

    public static final class InputPacket {
        public final ProcessingRequest processingRequest;
        public final ImageProxy imageProxy;

        private InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
            this.processingRequest = processingRequest;
            this.imageProxy = imageProxy;
        }

        public ProcessingRequest request() {
            return processingRequest;
        }

        public ImageProxy image() {
            return imageProxy;
        }

        public static InputPacket of(ProcessingRequest processingRequest, ImageProxy imageProxy) {
            return new InputPacket(processingRequest, imageProxy);
        }
    }
}
