// Stand-in for a CameraX internal (not served here): a completed value that hands on the future to
// wait for next.
package deferred;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureHolder {
    ListenableFuture<Object> getFuture();
}
