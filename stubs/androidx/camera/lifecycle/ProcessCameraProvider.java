// Stand-in for CameraX's ProcessCameraProvider (not served here): only the members the in-tree code calls. The
// provider's members the app's copied camera code uses are on e_2, the name that code knows it by.
package androidx.camera.lifecycle;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class ProcessCameraProvider extends e_2 {
    /** The process-wide provider; with no camera here it is ready at once and binds nothing. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new ProcessCameraProvider());
    }
}
