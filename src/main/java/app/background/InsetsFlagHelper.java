/*
 * Holds an empty static method and a lookup of window insets for one fixed type mask.
 */
package app.background;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsFlagHelper {
    public static void noop() {
    }

    public static Insets tappableElementInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(128);
    }
}
