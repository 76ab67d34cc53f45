// Stand-in for CameraX's Camera2CameraControlImpl (camera-camera2 is not served; a camera is a device):
// only the executor its queued updates run on.
package androidx.camera.camera2.internal;

import java.util.concurrent.Executor;

public class Camera2CameraControlImpl {
    private final Executor executor;

    public Camera2CameraControlImpl(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
