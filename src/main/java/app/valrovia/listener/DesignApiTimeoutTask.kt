package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.ValroViaDesignActivity
import java.util.TimerTask

// Reports a design request that is still running when the timer fires.
class DesignApiTimeoutTask(val activity: ValroViaDesignActivity) : TimerTask() {
    override fun run() {
        // This logs only if the progress dialog is still up when the timer fires. Otherwise it
        // stays silent.
        if (activity.progressDialog?.isShow == true) {
            // The corner source and other sources log under different event names.
            if (activity.isCornerSource) {
                AnalyticsLogger.logEvent("CornerAPITime60s")
            } else {
                AnalyticsLogger.logEvent("RedecorateAPITime60s")
            }
        }
    }
}
