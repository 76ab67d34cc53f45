// Stand-in for CameraX's OpenGlRenderer (camera-core is not served here): whether it is set up, its GL thread and
// the texture camera frames go to.
package androidx.camera.core.processing;

import java.util.concurrent.atomic.AtomicBoolean;

public class OpenGlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int textureId;
}
