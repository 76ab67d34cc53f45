// Stand-in for CameraX's SurfaceOutputImpl (short name K.r_2; camera-core is not served here): k is the completer of
// its close future.
package K;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class r_2 {
    public CallbackToFutureAdapter.Completer<Object> k;
}
