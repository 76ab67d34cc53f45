/*
 * Runnable with two unrelated jobs, chosen by the constructor used. The four-argument form (kind
 * 0) handles a failed room video generation, and the O1/yc form (kind 1) forwards its values to
 * O1.a. For kind 0, run marks the design failed in the database, reports the reason, code and
 * elapsed time, dismisses the generator, shows failLayout with its click listeners and loads a
 * native ad into header. RoomVideoResultListener.onIndexResult cancels the activity timer and then
 * posts this task on the UI thread.
 */
package app.valrovia.listener

import android.util.Log
import android.view.View
import com.inmobi.media.O1
import com.inmobi.media.yc
import com.vk.valrovia.MyApp
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ui.RoomVideoActivity
import fakegps.vt.lib.reporter.ReportManager
import listeners.EmptyClickListener
import org.json.JSONObject
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger

/**
 * The primary constructor is private, so kind and the payload and target types always come from
 * one of the two secondary constructors.
 */
class RoomVideoFailTask private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val target: Any,
    private val code: Int
) : Runnable {

    // 0 = RoomVideo fail task (reason, activity, result)
    constructor(reason: String?, activity: RoomVideoActivity, result: RoomVideoResultListener, code: Int)
            : this(0, reason, activity, code)

    // 1 = ad callback
    constructor(cb: O1, ad: yc, code: Int) : this(1, cb, ad, code)

    override fun run() {
        if (kind == 0) {
            // Kind 0 carries a reason String, which may be null.
            val reason = payload as String?
            val activity = target as RoomVideoActivity
            // When cachedPath is null, or no design matches it, an error is logged and the
            // database is not touched.
            Log.d("TAG:Video", "progressFail: $reason")
            // The design found by this thumbnail is marked failed. Its media fields are blanked
            // and the thumbnail is kept with hasFailed set, so the record can still be matched
            // later.
            activity.cachedPath
                ?.let { thumbnail ->
                    MyApp.instance!!.db.userDao()
                        .getDesignByThumbnail(thumbnail)
                        ?.let { design ->
                            MyApp.instance!!.db.userDao()
                                .updateDesign(
                                    design.copy(
                                        localePath = "",
                                        resultUrl = "",
                                        originalUrl = "",
                                        thumbnail = thumbnail,
                                        hasFailed = true
                                    )
                                )
                        }
                        ?: Log.e("Error", "currentThumbnail is null, cannot fetch design")
                }
                ?: Log.e("Error", "currentThumbnail is null, cannot fetch design")

            // reason may be null, and JSONObject.put with a null value leaves the key out, so the
            // report then carries only code and cause. cause is the same fixed string in every
            // case.
            AnalyticsLogger.logEvent("RoomVideoFailure")
            ReportManager.getInstance().reportAllPlatform(
                "RoomVideoFailReasons",
                JSONObject()
                    .put("reason", reason)
                    .put("code", code)
                    .put("cause", "network_Issue")
            )
            // Elapsed time since activity.startTime in whole seconds, truncated by Long division:
            // 95,400 ms gives 95.
            ReportManager.getInstance().reportAllPlatform(
                "RoomVideoFailureAPITime",
                JSONObject()
                    .put(
                        "duration",
                        (System.currentTimeMillis() - activity.startTime) / 1_000L
                    )
            )
            // generator may be null, in which case nothing is dismissed.
            activity.generator?.dismiss()

            activity.binding.apply {
                // Setting a listener on failLayout makes it clickable, so taps on the overlay are
                // consumed there and do not reach the views behind it.
                failLayout.visibility = View.VISIBLE
                failLayout.setOnClickListener(EmptyClickListener())
                // Each control gets a listener class plus a fixed kind index that selects the
                // action inside that class, so the class and index must change together.
                hintText.setOnClickListener(ClickHandler2(activity, 9))
                hintLabel.setOnClickListener(ActivityClickListener4(activity, 11))
                extraLabel.setOnClickListener(ActionClickHandler(activity, 6))
                resultLabel.setOnClickListener(ActionClickListener(activity, 9))
                limitLabel.setOnClickListener(ViewClickHandler(activity, 7))
                titleLabel.setOnClickListener(DesignClickListener4(activity, 6))
                indicatorLabel.setOnClickListener(RoomVideoLayoutListener8(activity, 2))
                linkLabel.setOnClickListener(ActivityClickListener(activity, 7))
                iconImage.setOnClickListener(ActivityClickListener6(activity, 8))
            }

            // A native ad for the design_fail placement is loaded into header.
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.design_fail.type,
                activity.binding.header,
                RoomVideoLayoutListener(activity)
            )
        } else {
            O1.a(payload as O1, target as yc, code)
        }
    }
}
