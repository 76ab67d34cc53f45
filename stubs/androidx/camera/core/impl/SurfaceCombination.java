// Stand-in for CameraX's SurfaceCombination (camera-core is not served; a camera is a device): a list of surface configs.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    private final List<SurfaceConfig> surfaceConfigs = new ArrayList<>();

    public boolean addSurfaceConfig(SurfaceConfig surfaceConfig) {
        return surfaceConfigs.add(surfaceConfig);
    }
}
