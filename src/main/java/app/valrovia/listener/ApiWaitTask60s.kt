/*
 * TimerTask that, when fired, logs a 60-second API wait event, but only if the preview activity
 * has a generator whose isDismiss flag is true.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import java.util.TimerTask

class ApiWaitTask60s(private val activity: FastGoRedecoratePreviewActivity) : TimerTask() {

    override fun run() {
        val generator = activity.generator
        if (generator != null && generator.isDismiss) {
            if (activity.isCornerMode()) {
                AnalyticsLogger.logEvent("CornerAPITime60s")
            } else {
                AnalyticsLogger.logEvent("RedecorateAPITime60s")
            }
        }
    }
}
