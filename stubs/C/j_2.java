// Stand-in for a CameraX imagecapture internal (short name C.j_2; camera-core is not served here): hands out the future
// of its pending step.
package C;

import com.google.common.util.concurrent.ListenableFuture;

public interface j_2 {
    ListenableFuture<?> b();
}
