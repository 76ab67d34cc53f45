// Stand-in for CameraX's DefaultSurfaceProcessor (short name L.i_2; camera-core is not served here): its executor c,
// its renderer a (g = register an output surface) and h, the output surfaces it has handed to the renderer.
package L;

import android.view.Surface;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class i_2 {
    public Executor c;
    public Renderer a;
    public final Map<A.S_2, Surface> h = new HashMap<>();

    /** The OpenGL renderer the processor draws with. */
    public interface Renderer {
        void g(Surface surface);
    }
}
