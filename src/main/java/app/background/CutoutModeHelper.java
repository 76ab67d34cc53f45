package app.background;

import android.view.WindowManager;

public final class CutoutModeHelper {

    /**
     * Sets the cutout mode to 1 (LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES).
     *
     * @param params target LayoutParams
     */
    public static void setAlwaysLayoutInCutout(WindowManager.LayoutParams params) {
        // Needs API 28, where layoutInDisplayCutoutMode was added.
        params.layoutInDisplayCutoutMode = 1;
    }
}
