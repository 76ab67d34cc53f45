/*
 * At the 60 s mark, logs RoomVideoAPITime60s only if the job's progress dialog exists and is still
 * showing.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import java.util.TimerTask

class VideoTimeoutTask(private val job: RoomVideoJob) : TimerTask() {
    override fun run() {
        val progress = job.progressAd
        if (progress != null && progress.isShow()) {
            AnalyticsLogger.logEvent("RoomVideoAPITime60s")
        }
    }
}
