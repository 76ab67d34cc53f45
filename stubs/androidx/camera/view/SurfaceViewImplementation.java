// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls, under the
// short names the app's code gives them (e = the SurfaceView, f = its surface-request callback).
package androidx.camera.view;

import android.util.Size;
import android.view.SurfaceView;
import androidx.camera.core.SurfaceRequest;

public class SurfaceViewImplementation extends PreviewViewImplementation {
    public final SurfaceView e;
    public final SurfaceRequestCallback f = new SurfaceRequestCallback();

    public SurfaceViewImplementation(SurfaceView surfaceView) {
        this.e = surfaceView;
    }

    /** Holds the pending surface request until the SurfaceView has a surface of the asked size. */
    public static class SurfaceRequestCallback {
        /** Target size of the pending request. */
        public Size a;
        /** The pending request. */
        public SurfaceRequest b;
        /** Told when the provided surface is no longer used. */
        public PreviewViewImplementation.OnSurfaceNotInUseListener d;
        /** Whether the surface was handed to the request. */
        public boolean f;
        /** Whether the previous request was given a surface (the next one is then refused). */
        public boolean g;

        /** Cancels the pending request, if any. */
        public void a() {
            if (b != null) {
                b.c();
                b = null;
            }
        }

        /** Tries to hand a surface to the pending request; without a camera there is none to hand. */
        public boolean b() {
            return false;
        }
    }
}
