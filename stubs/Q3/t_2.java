// Stand-in for datatransport's TransportImpl (short name Q3.t_2; Firebase datatransport is not served here): a, its
// transport context (d = the same context with another priority).
package Q3;

import com.google.android.datatransport.Priority;

public class t_2<T> {
    public Context a;

    public interface Context {
        Context d(Priority priority);
    }
}
