// Stand-in for guava's JdkFutureAdapters.ListenableFutureAdapter (package-private in guava, so not reachable
// from the app): the wrapped future (d) and the listeners to run once it is done (b).
package futures;

import com.google.common.util.concurrent.ExecutionList;

import java.util.concurrent.Future;

public class ListenableFutureAdapter<V> {
    public final Future<V> d;
    public final ExecutionList b = new ExecutionList();

    public ListenableFutureAdapter(Future<V> delegate) {
        this.d = delegate;
    }
}
