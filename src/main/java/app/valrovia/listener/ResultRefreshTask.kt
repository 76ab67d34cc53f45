/*
 * Logs a per-type event when its timer fires, but only while the activity's generator exists and
 * is still showing.
 */
package app.valrovia.listener

import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.ResultActivity
import analytics.AnalyticsLogger
import java.util.TimerTask

/** Fires a tracking event if the generation request is still pending. */
class ResultRefreshTask(private val activity: ResultActivity) : TimerTask() {
    override fun run() {
        // The generator is read into a local once, so the null check and the isShow read see the
        // same object.
        val generator = activity.generator
        if (generator == null || !generator.isShow) {
            return
        }
        // Result types other than paint, replace and new room log nothing.
        if (activity.resultType == DESIGN_TYPE_PAINT) {
            AnalyticsLogger.logEvent("PaintAPITime30s")
        } else if (activity.resultType == DESIGN_TYPE_REPLACE) {
            AnalyticsLogger.logEvent("ReplaceAPITime30s")
        } else if (activity.resultType == DESIGN_TYPE_NEW_ROOM) {
            AnalyticsLogger.logEvent("NewRoomAPITime30s")
        }
    }
}
