/*
 * Static helpers that read window insets for one fixed type mask and call build on a route
 * discovery preference builder supplied by the caller.
 */
package app.background;

import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static Insets systemGestureInsets(WindowInsets insets) {
        return insets.getInsets(16);
    }

    public static void buildPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }
}
