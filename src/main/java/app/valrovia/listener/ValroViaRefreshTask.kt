/*
 * When its timer fires, logs one event if the activity's progress dialog exists and is still
 * showing. The isCornerSource flag chooses between the corner event and the redecorate event.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.ValroViaDesignActivity
import analytics.AnalyticsLogger
import java.util.TimerTask

/** Fires a tracking event if the generation request is still pending. */
class ValroViaRefreshTask(private val activity: ValroViaDesignActivity) : TimerTask() {
    override fun run() {
        val dialog = activity.progressDialog
        if (dialog != null && dialog.isShow) {
            if (activity.isCornerSource) {
                AnalyticsLogger.logEvent("CornerAPITime30s")
            } else {
                AnalyticsLogger.logEvent("RedecorateAPITime30s")
            }
        }
    }
}
