// Stand-in for CameraX's Camera2CameraControl (camera-camera2 is not served; a camera is a device):
// the executor its capture-request-option changes run on, and the state of a pending options update.
package androidx.camera.camera2.interop;

import java.util.concurrent.Executor;

public class Camera2CameraControl {
    private final Executor executor;
    /** Whether new capture-request options wait to be applied. */
    public boolean pendingUpdate;
    /** Whether the control is active (its camera is open). */
    public boolean active;
    /** The completer of the pending options update, or null. */
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void> completer;
    /** The camera control the options go to. */
    public androidx.camera.camera2.internal.Camera2CameraControlImpl cameraControl;

    public Camera2CameraControl(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
