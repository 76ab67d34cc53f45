// Stand-in for CameraX's ImageProxy (camera-core is not served here): a camera image that is closed once used.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
