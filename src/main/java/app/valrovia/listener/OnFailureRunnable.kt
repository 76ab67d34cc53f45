package app.valrovia.listener

import android.view.View
import android.widget.Toast
import analytics.AnalyticsLogger
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.ReplaceActivity
import fakegps.vt.lib.reporter.ReportManager
import listeners.EmptyClickListener
import org.json.JSONObject

/**
 * A failed generation, run on the UI thread from the generation callback: kind 0 for the edit-room
 * screen, kind 1 for the replace screen. The progress dialog is closed and the failure message
 * shown; the replace screen also reports the reason and how long the request took, and opens its
 * failure page with its native ad.
 */
class OnFailureRunnable(
    private val message: String?,
    private val code: Int,
    private val kind: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as EditRoomActivity
                activity.loadingDialog?.dismiss()
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
            else -> {
                val activity = target as ReplaceActivity
                ReportManager.getInstance().reportAllPlatform(
                    "ReplaceFailReasons", JSONObject().put("reason", message ?: "")
                        .put("code", code)
                        .put("cause", "network_Issue")
                )
                ReportManager.getInstance().reportAllPlatform(
                    "ReplaceFailureAPITime",
                    JSONObject().put("duration", (System.currentTimeMillis() - activity.startTime) / 1000)
                )
                AnalyticsLogger.logEvent("ReplaceFailure")
                activity.replaceDialog?.dismiss()
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                // Nothing is rebound on a screen that is going away.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                AnalyticsLogger.logEvent("EnterReplaceFailurePage")
                activity.binding.failLayout.visibility = View.VISIBLE
                // Taps on the failure page stay there instead of reaching the form underneath.
                activity.binding.failLayout.setOnClickListener(EmptyClickListener())
                FenvaLinManager.getInstance().loadNativeAdWithCallback(
                    AdPlaceType.design_fail.type,
                    activity.binding.layoutBottom,
                    ReplaceFailLayoutListener(activity)
                )
            }
        }
    }
}
