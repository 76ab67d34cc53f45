/*
 * When a MaskView stroke ends, marks PaintActivity as drawn before refreshing its start button,
 * stores KEY_PAINT_GUIDE as true and logs PaintAreaPainted.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.view.MaskView
import com.vk.valrovia.util.DailyCounter
import analytics.AnalyticsLogger

class PaintGuideListener(private val activity: PaintActivity) : MaskView.OnStrokeFinishedListener {
    override fun onStrokeFinished() {
        activity.haveDrawn = true
        activity.updateStartButton()
        DailyCounter.getInstance().prefs.edit().putBoolean("KEY_PAINT_GUIDE", true).apply()
        AnalyticsLogger.logEvent("PaintAreaPainted")
    }
}
