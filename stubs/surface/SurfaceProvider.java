// Stand-in for a surface provider (the library is not served here): the size it makes surfaces in, the listener it
// hands them to, and the surfaces it made, by request.
package surface;

import java.util.HashMap;
import java.util.Map;

public class SurfaceProvider {
    public interface Listener {
        void onSurface(Object surface);
    }

    public Object size;
    public Listener listener;
    public final Map<Object, Object> surfaces = new HashMap<>();
}
