// Stand-in for CameraX's CameraCharacteristicsCompat under its short name (CameraX is not served here): a(key) reads
// one characteristic; the stand-in wraps the platform characteristics it is given.
package u;

import android.hardware.camera2.CameraCharacteristics;

public class k_2 {
    private final CameraCharacteristics characteristics;

    public k_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics == null ? null : characteristics.get(key);
    }
}
