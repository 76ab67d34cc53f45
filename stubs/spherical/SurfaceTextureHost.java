// Stand-in for ExoPlayer's spherical view surface holder (the app's name for it): only what the app calls.
package spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SurfaceTextureHost {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<Callback> listeners = new CopyOnWriteArrayList<>();

    public interface Callback {
        void onSurfaceCreated(Surface surface);
    }
}
