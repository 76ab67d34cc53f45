// Stand-in for CameraX's imagecapture CaptureNode (camera-core is not served here): the request being captured and
// the output edge that postview images go to.
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

public class CaptureNode {
    public ProcessingRequest currentRequest;
    public Out outputEdge;

    public static class Out {
        public final Consumer<ProcessingNode.InputPacket> postviewEdge;

        public Out(Consumer<ProcessingNode.InputPacket> postviewEdge) {
            this.postviewEdge = postviewEdge;
        }
    }
}
