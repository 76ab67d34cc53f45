/*
 * Timer task that logs a 60-second API timing event when the result screen's generator dialog is
 * still showing at run time.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.ResultActivity
import java.util.TimerTask

// Reports, per design type, a generation that is still running when the timer fires.
class ResultApiTimeoutTask(val activity: ResultActivity) : TimerTask() {
    override fun run() {
        val generator = activity.generator
        if (generator != null && generator.isShow) {
            if (activity.generator?.isShow == true) {
                // Each design type has its own event name, and any other result type logs nothing.
                // This runs on the Timer thread.
                when (activity.resultType) {
                    DESIGN_TYPE_PAINT -> AnalyticsLogger.logEvent("PaintAPITime60s")
                    DESIGN_TYPE_REPLACE -> AnalyticsLogger.logEvent("ReplaceAPITime60s")
                    DESIGN_TYPE_NEW_ROOM -> AnalyticsLogger.logEvent("NewRoomAPITime60s")
                }
            }
        }
    }
}
