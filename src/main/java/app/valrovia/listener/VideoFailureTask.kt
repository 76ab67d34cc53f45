/*
 * Records a failed room video. The design row found by the job's thumbnail is reset to empty urls
 * and marked hasFailed while keeping its thumbnail, which is the state DesignClickListener3
 * retries on tap. Two failure events are then logged, and the reason, code and elapsed seconds are
 * reported.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.MyApp
import fakegps.vt.lib.reporter.ReportManager
import org.json.JSONObject

class VideoFailureTask(private val job: RoomVideoJob, private val reason: String?, private val code: Int) : Runnable {
    override fun run() {
        // The !! cannot fail, because thumbnailKey is copied from the job's non-null thumbnail.
        val design = MyApp.instance!!.db.userDao().getDesignByThumbnail(this.job.thumbnailKey!!)
        if (design != null) {
            val updatedDesign = design.copy(
                localePath = "",
                originalUrl = "",
                resultUrl = "",
                thumbnail = this.job.thumbnailKey,
                hasFailed = true
            )
            MyApp.instance!!.db.userDao().updateDesign(updatedDesign)
        }
        AnalyticsLogger.logEvent("RoomVideoFailureResultsPage")
        AnalyticsLogger.logEvent("RoomVideoFailure")
        // The cause is reported as network_Issue whatever the code is.
        ReportManager.getInstance().reportAllPlatform("RoomVideoFailReasons", JSONObject().put("reason", this.reason).put("code", this.code).put("cause", "network_Issue"))
        // Integer division gives whole seconds since the click; e.g. 61500 ms elapsed reports 61.
        ReportManager.getInstance().reportAllPlatform("RoomVideoFailureAPITime", JSONObject().put("duration", (System.currentTimeMillis() - this.job.startTime) / 1000))
    }
}
