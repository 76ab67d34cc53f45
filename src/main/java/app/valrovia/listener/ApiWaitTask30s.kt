/*
 * Runs once on a Timer thread and reads the preview activity's generator at that moment, not when
 * the task was built.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import java.util.TimerTask

/** 生成接口等待 30 秒时上报统计 */
class ApiWaitTask30s(private val activity: FastGoRedecoratePreviewActivity) : TimerTask() {

    override fun run() {
        val generator = activity.generator
        if (generator != null) {
            if (generator.isDismiss) {
                // Corner mode picks the corner event name; any other mode logs the redecorate one.
                if (activity.isCornerMode()) {
                    AnalyticsLogger.logEvent("CornerAPITime30s")
                } else {
                    AnalyticsLogger.logEvent("RedecorateAPITime30s")
                }
            }
        }
    }
}
