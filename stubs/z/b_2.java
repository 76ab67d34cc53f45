// Stand-in for a CameraX camera2 interop control (short name z.b_2; not served here): the executor its request-option
// changes run on.
package z;

import java.util.concurrent.Executor;

public class b_2 {
    public final Executor d;

    public b_2(Executor executor) {
        this.d = executor;
    }
}
