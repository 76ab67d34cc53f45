// Stand-in for CameraX's Camera2CameraControlImpl (camera-camera2 is not served; a camera is a device): the torch
// switch the capture pipeline uses and the executor its queued updates run on.
package androidx.camera.camera2.internal;

import java.util.concurrent.Executor;

public class Camera2CameraControlImpl {
    public boolean torchOn;
    private final Executor executor;

    public Camera2CameraControlImpl(Executor executor) {
        this.executor = executor;
    }

    public void enableTorchInternal(boolean torch) {
        this.torchOn = torch;
    }

    public Executor getExecutor() {
        return executor;
    }
}
