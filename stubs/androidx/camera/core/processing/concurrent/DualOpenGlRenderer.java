// Stand-in for CameraX's DualOpenGlRenderer (camera-core is not served here): whether it is set up, its GL thread and
// the textures the primary (front) and secondary (back) camera frames go to.
package androidx.camera.core.processing.concurrent;

import java.util.concurrent.atomic.AtomicBoolean;

public class DualOpenGlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int frontTextureId;
    public int backTextureId;
}
