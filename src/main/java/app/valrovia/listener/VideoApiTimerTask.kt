/*
 * On each timer run, logs one event only if owner's progressAd exists and isShow returns true.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger as EventLogger
import java.util.TimerTask

class VideoApiTimerTask(private val owner: RoomVideoJob) : TimerTask() {
    override fun run() {
        owner.progressAd?.let {
            if (it.isShow()) {
                EventLogger.log("RoomVideoAPITime30s")
            }
        }
    }
}
