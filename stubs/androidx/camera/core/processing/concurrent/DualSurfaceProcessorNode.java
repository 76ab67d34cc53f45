// Stand-in for CameraX's DualSurfaceProcessorNode (camera-core is not served here): its outputs by config (d),
// each closed when the node is released; only the member the app calls.
package androidx.camera.core.processing.concurrent;

import java.util.Map;

public class DualSurfaceProcessorNode {
    public Map<Object, Object> d;
}
