// Stand-in for ExoPlayer 2's spherical GL surface view state (its fields are private in the library): surface and listeners.
package video;

public class SurfaceOwner {
    public android.view.Surface surface;
    public android.graphics.SurfaceTexture surfaceTexture;
    public final java.util.List<Listener> listeners = new java.util.ArrayList<>();

    public interface Listener {
        void onSurfaceDestroyed();
    }
}
