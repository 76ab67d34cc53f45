// Stand-in for the CameraX view internal the app's code names e_2 (camera-view is not served here): the surface
// provider's pending request (h), its surface (g) and the listener told once the request is done (l).
package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;

public class e_2 {
    /** Told once the surface request is done. */
    public interface Listener {
        void onComplete();
    }

    public SurfaceRequest h;
    public android.view.Surface g;
    public Listener l;
}
