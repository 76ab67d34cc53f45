/*
 * Turns a clean-up failure into reports, logs and a failure screen on ClearRoomActivity. run sends
 * two reports, dismisses the progress dialog and toasts the reason. It then shows failLayout,
 * wires its retry and six suggestion buttons to listeners built from the activity and a kind
 * number, and last requests a native ad for panelLeft. It touches views, so it must run on the
 * main thread while the activity's binding is a MaskEditorBinding.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger as EventLogger
import android.view.View
import android.widget.Toast
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ui.ClearRoomActivity
import app.ui.binding.MaskEditorBinding
import listeners.EmptyClickListener
import fakegps.vt.lib.reporter.ReportManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * startTime is a shared holder read only when run executes, so the duration uses the start value
 * held at that moment, not at construction.
 */
class CleanUpFailureReporter(private val reason: String, private val code: Int, private val startTime: Ref.LongRef, private val activity: ClearRoomActivity) : Runnable {
    override fun run() {
        // cause is always the fixed text network_Issue, whatever reason and code hold.
        ReportManager.getInstance().reportAllPlatform(
            "CleanUpFailReasons", JSONObject().put("reason", reason)
                .put("code", code)
                .put("cause", "network_Issue")
        )
        // Long division gives whole seconds: a start 4500 ms ago reports 4, and anything under
        // 1000 ms reports 0.
        ReportManager.getInstance().reportAllPlatform(
            "CleanUpFailureAPITime", JSONObject().put("duration",
                (System.currentTimeMillis() - startTime.element) / 1000)
        )
        EventLogger.log("CleanUpFailure")
        activity.progressDialog?.dismiss()
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show()
        // Setting a click listener on failLayout below makes it clickable, so taps on the failure
        // screen stop there instead of reaching views beneath.
        EventLogger.log(
            "EnterCleanUpFailurePage"
        )
        (activity.binding as MaskEditorBinding).failLayout.visibility = View.VISIBLE
        (activity.binding as MaskEditorBinding).retryButton.setOnClickListener(
            ActivityClickListener6(
                activity, 4
            )
        )
        (activity.binding as MaskEditorBinding).failLayout.setOnClickListener(EmptyClickListener())
        (activity.binding as MaskEditorBinding).suggestionButton1.setOnClickListener(
            ClickHandler(
                activity, 1
            )
        )
        (activity.binding as MaskEditorBinding).suggestionButton2.setOnClickListener(
            PageClickDispatcher(
                activity, 1
            )
        )
        (activity.binding as MaskEditorBinding).suggestionButton3.setOnClickListener(
            ClickHandler2(
                activity, 2
            )
        )
        (activity.binding as MaskEditorBinding).suggestionButton4.setOnClickListener(
            ActivityClickListener4(
                activity, 3
            )
        )
        (activity.binding as MaskEditorBinding).suggestionButton5.setOnClickListener(
            ViewClickDispatcher(
                activity, 2
            )
        )
        (activity.binding as MaskEditorBinding).suggestionButton6.setOnClickListener(
            ViewClickDispatcher2(
                activity, 1
            )
        )
        // ClearRoomFailLayoutListener receives the load or failure result for panelLeft.
        FenvaLinManager.getInstance().loadNativeAdWithCallback(
            AdPlaceType.design_fail.type, (activity.binding as MaskEditorBinding).panelLeft, ClearRoomFailLayoutListener(activity)
        )
    }
}
