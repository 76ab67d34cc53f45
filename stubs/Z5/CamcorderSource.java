// Stand-in for CameraX's CamcorderProfileHelper (short package Z5; CameraX is not served here): where the camcorder
// profiles of a camera are looked up.
package Z5;

import android.media.CamcorderProfile;

public interface CamcorderSource {
    CamcorderProfile getCamcorderProfile(int id, int quality);

    boolean hasCamcorderProfile(int id, int quality);
}
