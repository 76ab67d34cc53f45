// Stand-in for CameraX's UseTorchAsFlash workaround (camera-camera2 is not served here): whether the device lights
// the torch instead of firing the flash.
package androidx.camera.camera2.internal.compat.workaround;

public class UseTorchAsFlash {
    private final boolean useTorchAsFlash;

    public UseTorchAsFlash(boolean useTorchAsFlash) {
        this.useTorchAsFlash = useTorchAsFlash;
    }

    public boolean shouldUseTorchAsFlash() {
        return useTorchAsFlash;
    }
}
