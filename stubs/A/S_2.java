// Stand-in for CameraX's SurfaceOutput (short name A.S_2; camera-core is not served here): an output surface of a
// surface processor. c(executor, listener) hands out the Surface; the listener hears when it must be closed.
package A;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface S_2 {
    Surface c(Executor executor, Object listener);
}
