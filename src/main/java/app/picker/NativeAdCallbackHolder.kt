/*
 * NativeAdCallbackHolder reacts to rewarded-ad events for a SelectionPopup. On load it checks that
 * the popup is still shown, that its activity is alive and that the ad type is available, then
 * posts one DispatchRunnable of kind 0. A failed load logs, shows a toast and dismisses through
 * the popup's vipCallback controller. When the ad closes, the same controller either delivers the
 * reward or shows a toast.
 */
package app.picker

import app.worker.FailToLoadAdRunnable
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vt.lib.fenvalin.entity.AdEntity
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.res.Resources
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import analytics.AnalyticsLogger
import app.strings.StringUtils as TextFormatter

class NativeAdCallbackHolder(
    @JvmField val popup: SelectionPopup,
    val adHolder: Ref.ObjectRef<AdRewardedType>
) {
    /** The holder FenvaLinManager keeps for the popup, with the ad type it unlocks. */
    constructor(popup: SelectionPopup, type: AdRewardedType) :
        this(popup, Ref.ObjectRef<AdRewardedType>().apply { element = type })

    /**
     * The flag is set once and never reset here, so later load events on the same holder post
     * nothing.
     */
    var rewardGranted = false

    fun onAdLoaded(it: AdEntity) {
        if (!popup.isShow()) return
        println("onRewardedAdLoaded: ${it.type}")
        // A context that is not an Activity ends the handling silently.
        val activity = popup.context as? Activity ?: return
        if (activity.isFinishing) return
        if (!FenvaLinManager.getInstance().isRewardedSpecificAvailable(adHolder.element.type)) {
            // An unavailable ad type is handled as a load failure.
            return onAdFailedToLoad()
        }
        if (!rewardGranted) {
            rewardGranted = true
            activity.runOnUiThread(DispatchRunnable(adHolder, 0))
        }
    }

    fun onAdFailedToLoad() {
        // The event is logged even when the popup is no longer shown.
        AnalyticsLogger.logEvent("SelectionPopUpAdLoadingFailed")
        if (!popup.isShow()) return
        println("onRewardedAdFailedToLoad")
        val message = popup.context.getString(R.string.rewardAdsLoadFail)
        ToastUtils.showLong(TextFormatter.format(message, arrayOf<Any>()))
        popup.vipCallback?.apply {
            controller.dismissPopup()
            controller.activity?.runOnUiThread(FailToLoadAdRunnable(controller, 19))
        }
    }

    fun onAdClosed() {
        println("onRewardedAdClosed")
        popup.vipCallback?.run {
            controller.dismissPopup()
            // The rewarded flag is consumed here. After the callback runs it is cleared, so a
            // later close without a reward shows the toast.
            if (controller.rewarded) {
                controller.rewardedCallback?.getRewarded()
                controller.rewarded = false
            } else {
                val message = try {
                    TextFormatter.format(Utils.getApp().getString(R.string.sdkVideoPlay), null)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    // The fallback text is the resource id number, not the string.
                    R.string.sdkVideoPlay.toString()
                }
                ToastUtils.showLong(message)
            }
        }
    }
}
