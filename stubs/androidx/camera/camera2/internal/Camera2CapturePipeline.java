// Stand-in for CameraX's Camera2CapturePipeline (camera-camera2 is not served here): only the screen-flash task's
// torch control and workaround, and the torch task's camera control.
package androidx.camera.camera2.internal;

import androidx.camera.camera2.internal.compat.workaround.UseTorchAsFlash;

public class Camera2CapturePipeline {
    public static class ScreenFlashTask {
        public final Camera2CameraControlImpl cameraControl;
        public final UseTorchAsFlash torchAsFlash;

        public ScreenFlashTask(Camera2CameraControlImpl cameraControl, UseTorchAsFlash torchAsFlash) {
            this.cameraControl = cameraControl;
            this.torchAsFlash = torchAsFlash;
        }
    }

    public static class TorchTask {
        public final Camera2CameraControlImpl cameraControl;

        public TorchTask(Camera2CameraControlImpl cameraControl) {
            this.cameraControl = cameraControl;
        }
    }
}
