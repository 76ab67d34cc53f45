// Stand-in for CameraX's PreviewView (camera-view is not served; a camera is a device): an empty frame in the layout.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public enum StreamState { IDLE, STREAMING }


    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The provider of the surface a preview draws on; with no camera no surface is ever asked for. */
    public androidx.camera.core.k_2.c_2 getSurfaceProvider() {
        return request -> {
        };
    }
}
