package app.valrovia.listener

import android.view.View
import android.widget.Toast
import analytics.AnalyticsLogger
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ui.ReplaceActivity
import fakegps.vt.lib.reporter.ReportManager
import org.json.JSONObject

/**
 * Shows a failed generation on the UI thread, chosen by kind. Kind 1: the replace screen reports the
 * reason and how long the request took, closes its progress dialog, shows the reason and opens its
 * fail page, with the fail page's native ad below it.
 */
class OnFailureRunnable(
    private val reason: String?,
    private val code: Int,
    private val kind: Int,
    private val activity: ReplaceActivity
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                ReportManager.getInstance().reportAllPlatform(
                    "ReplaceFailReasons", JSONObject().put("reason", reason ?: "")
                        .put("code", code)
                        .put("cause", "network_Issue")
                )
                ReportManager.getInstance().reportAllPlatform(
                    "ReplaceFailureAPITime",
                    JSONObject().put("duration", (System.currentTimeMillis() - activity.startTime) / 1000)
                )
                AnalyticsLogger.logEvent("ReplaceFailure")
                activity.replaceDialog?.dismiss()
                Toast.makeText(activity, reason, Toast.LENGTH_LONG).show()
                AnalyticsLogger.logEvent("EnterReplaceFailurePage")
                activity.binding.failLayout.visibility = View.VISIBLE
                FenvaLinManager.getInstance().loadNativeAdWithCallback(
                    AdPlaceType.design_fail.type, activity.binding.layoutBottom, ReplaceFailLayoutListener(activity)
                )
            }
        }
    }
}
