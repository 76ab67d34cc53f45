package app.background;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

    /**
     * Turns on the light status bar appearance (8 = APPEARANCE_LIGHT_STATUS_BARS).
     *
     * @param controller target WindowInsetsController
     */
    public static void setLightStatusBars(WindowInsetsController controller) {
        // The first argument is the value and the second the mask, so only the light status bar
        // bit changes. Needs API 30.
        controller.setSystemBarsAppearance(8, 8);
    }
}
