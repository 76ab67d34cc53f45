/*
 * Logs RoomVideoAPITime60s when the timer fires, but only if generator is set and its k() returns
 * true; a null generator counts as false.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.RoomVideoActivity
import java.util.TimerTask

class RoomVideoApiTask60s(val activity: RoomVideoActivity) : TimerTask() {
    override fun run() {
        if (activity.generator?.isShow == true) {
            AnalyticsLogger.logEvent("RoomVideoAPITime60s")
        }
    }
}
