/*
 * On a color pick, hides the loading animation, marks the paint guide as seen, stores the color on
 * the activity and mask view, logs PaintClickColor, and shows the badge card tinted with that
 * color.
 */
package app.valrovia.listener

class PaintColorPickListener(val activity: com.vk.valrovia.ui.PaintActivity) :
    com.vk.valrovia.ui.view.ColorPickerView2.OnColorSelectedListener {
    override fun onColorSelected(color: Int) {
        activity.binding.loadingAnimation.visibility = android.view.View.GONE
        // apply writes the flag asynchronously.
        com.vk.valrovia.util.DailyCounter.instance.prefs.edit()
            .putBoolean("KEY_PAINT_GUIDE", true).apply()
        activity.paintColor = color
        activity.binding.maskView.setCurrentColor(color)
        analytics.AnalyticsLogger.logEvent("PaintClickColor")
        activity.binding.badgeCard.visibility = android.view.View.VISIBLE
        activity.binding.badgeCard.setCardBackgroundColor(color)
    }
}
