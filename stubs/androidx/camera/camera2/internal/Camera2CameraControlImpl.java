// Stand-in for CameraX's Camera2CameraControlImpl (camera-camera2 is not served here): the torch switch the capture
// pipeline uses.
package androidx.camera.camera2.internal;

public class Camera2CameraControlImpl {
    public boolean torchOn;

    public void enableTorchInternal(boolean torch) {
        this.torchOn = torch;
    }
}
