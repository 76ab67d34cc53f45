package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger as EventLogger
import android.view.View
import android.widget.Toast
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ui.ClearRoomActivity
import databinding.ClearRoomBinding
import fakegps.vt.lib.reporter.ReportManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class CleanUpFailureReporter(private val reason: String, private val code: Int, private val startTime: Ref.LongRef, private val activity: ClearRoomActivity) : Runnable {
    override fun run() {
        ReportManager.getInstance().reportAllPlatform(
            "CleanUpFailReasons", JSONObject().put("reason", reason)
                .put("code", code)
                .put("cause", "network_Issue")
        )
        ReportManager.getInstance().reportAllPlatform(
            "CleanUpFailureAPITime", JSONObject().put("duration",
                (System.currentTimeMillis() - startTime.element) / 1000)
        )
        EventLogger.log("CleanUpFailure")
        activity.loadingDialog?.dismiss()
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show()
        EventLogger.log(
            "EnterCleanUpFailurePage"
        )
        (activity.binding as ClearRoomBinding).failLayout.visibility = View.VISIBLE
        (activity.binding as ClearRoomBinding).retryButton.setOnClickListener(
            ActivityClickDispatcher(
                activity, 4
            )
        )
        (activity.binding as ClearRoomBinding).failLayout.setOnClickListener(FailLayoutClickListener())
        (activity.binding as ClearRoomBinding).suggestionButton1.setOnClickListener(
            ScreenClickDispatcher(
                activity, 1
            )
        )
        (activity.binding as ClearRoomBinding).suggestionButton2.setOnClickListener(
            PageClickDispatcher(
                activity, 1
            )
        )
        (activity.binding as ClearRoomBinding).suggestionButton3.setOnClickListener(
            ActionClickDispatcher(
                activity, 2
            )
        )
        (activity.binding as ClearRoomBinding).suggestionButton4.setOnClickListener(
            ButtonClickDispatcher(
                activity, 3
            )
        )
        (activity.binding as ClearRoomBinding).suggestionButton5.setOnClickListener(
            OptionClickDispatcher(
                activity, 2
            )
        )
        (activity.binding as ClearRoomBinding).suggestionButton6.setOnClickListener(
            EntryClickDispatcher(
                activity, 1
            )
        )
        FenvaLinManager.getInstance().loadNativeAdWithCallback(
            AdPlaceType.design_fail.placeName(), (activity.binding as ClearRoomBinding).nativeAdLayout, ClearRoomLayoutListener(activity)
        )
    }
}
