/*
 * Common face of the two surface views, letting callers resize them, show or hide them, attach a
 * listener and get them as a View. The texture-based one returns null from getHolder.
 */
package app.surface;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.QgL.ed.ys;

public interface RenderSurface {

    public interface WindowVisibilityListener {
    }

    SurfaceHolder getHolder();

    View getView();

    void setSize(int width, int height);

    void setSurfaceListener(ys listener);

    void setVisibility(int visibility);
}
