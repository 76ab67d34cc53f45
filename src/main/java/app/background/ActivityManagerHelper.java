package app.background;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

/**
 * Process exit reasons and system bar appearance helpers.
 */
public final class ActivityManagerHelper {

    /**
     * Returns up to 10 recent exit reasons of the package, for any process id.
     *
     * @param manager     source ActivityManager
     * @param packageName package filter
     * @return exit reason list
     */
    public static List getProcessExitReasons(ActivityManager manager, String packageName) {
        // pid 0 matches every process of the package, and 10 caps the list, most recent first.
        // Needs API 30.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    /**
     * Turns off the light status bar appearance.
     *
     * @param controller target WindowInsetsController
     */
    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Value 0 under mask 8 clears only the light status bar bit and leaves other appearance
        // bits as they were.
        controller.setSystemBarsAppearance(0, 8);
    }
}
