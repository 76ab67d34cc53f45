// Stand-in for a CameraX capture internal under its short name C.n_2 (CameraX is not served here): the resolver a
// capture step's future is made with; with no camera behind it the step completes at once with no result.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class n_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "capture step " + kind;
    }
}
