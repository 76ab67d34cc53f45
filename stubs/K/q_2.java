// Stand-in for a CameraX/ExoPlayer internal settable-future holder (short name K.q_2; not served here). Only what the
// in-tree code uses: the done flag n and d(), which finishes it; a_2 is the future whose completer p is attached.
package K;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class q_2 {
    public boolean n;

    public void d() {
        n = true;
    }

    public static class a_2 {
        public CallbackToFutureAdapter.Completer<Object> p;
    }
}
