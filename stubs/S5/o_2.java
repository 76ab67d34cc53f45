// Stand-in for a CameraX internal callback holder (short name S5.o_2; camera-core is not served here): a, the callback
// (i = deliver a list for key c), and c, the key it was registered with.
package S5;

import java.util.List;

public class o_2 {
    public Callback a;
    public Object c;

    public interface Callback {
        void i(Object key, List<?> list);
    }
}
