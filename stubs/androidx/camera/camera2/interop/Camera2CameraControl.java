// Stand-in for CameraX's Camera2CameraControl (camera-camera2 is not served; a camera is a device):
// only the executor its capture-request-option changes run on.
package androidx.camera.camera2.interop;

import java.util.concurrent.Executor;

public class Camera2CameraControl {
    private final Executor executor;

    public Camera2CameraControl(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
