/*
 * Plain SurfaceView subclass that adds only a Context constructor; CallbackSurfaceView builds on
 * it.
 */
package app.surface;

import android.content.Context;
import android.view.SurfaceView;

public class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);
    }
}
