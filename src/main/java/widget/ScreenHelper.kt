/*
 * Sets an activity's window to draw under a transparent status bar. setup and setLight only
 * delegate to applyWindowStyle, so all three give the same result.
 */
package widget

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat

/**
 * Edge-to-edge window with a transparent status bar, as BaseActivity.onCreate sets it up;
 * lightStatusBar picks dark status bar icons.
 */
object ScreenHelper {

    @JvmStatic
    fun applyWindowStyle(activity: Activity, lightStatusBar: Boolean) {
        val window = activity.window
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady while the bars change.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val attributes = window.attributes
        // The translucent-status flag is cleared because the status bar color set next only takes
        // effect without it.
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        window.attributes = attributes
        window.statusBarColor = Color.TRANSPARENT
        // The controller can be null, and then the icon color is left unchanged.
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = lightStatusBar
    }

    @JvmStatic
    fun setup(activity: Activity, lightStatusBar: Boolean) = applyWindowStyle(activity, lightStatusBar)

    @JvmStatic
    fun setLight(activity: Activity, lightStatusBar: Boolean) = applyWindowStyle(activity, lightStatusBar)
}
