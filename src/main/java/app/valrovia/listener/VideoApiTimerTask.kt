package app.valrovia.listener

import analytics.AnalyticsLogger as EventLogger
import java.util.TimerTask

class VideoApiTimerTask(private val owner: RoomVideoHelper) : TimerTask() {
    override fun run() {
        owner.loadingDialog?.let {
            if (it.isShowing()) {
                EventLogger.log("RoomVideoAPITime30s")
            }
        }
    }
}
