/*
 * Handles clicks for several screens and for a password field, picking the action from the kind
 * code and casting target to the type each kind expects. Most kinds log an event and then navigate
 * or call one activity method. Kind 4 validates the paint inputs and lets VIP users paint at once.
 * Other users go through a usage quota, a region flag and rewarded-ad checks before painting or
 * reaching the subscription page. The last branch toggles password masking on a text field.
 */
package app.valrovia.listener

import android.content.Intent
import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.FastGoActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignDetailActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.RoomVideoResultActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.util.VideoDownloader
import com.vk.valrovia.vip.SubActivity
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import widget.PasswordField

/** Generic view click handler routed by [kind]. */
class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as ClearRoomActivity
                activity.showEditor()
            }
            1 -> {
                val activity = target as FastGoActivity
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }
            2 -> {
                val activity = target as MainActivity
                AnalyticsLogger.logEvent("ClickMainInterfaceNewRoom")
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }
            3 -> {
                val activity = target as MyDesignDetailActivity
                activity.removeWatermark()
            }
            4 -> {
                val activity = target as PaintActivity
                val vipManager = activity.vipManager
                // Checks run in order, so the first missing input decides the message. No area and
                // no material gives the range hint, and no image from any of the three sources
                // gives the upload hint. After that, a missing area or a missing material each
                // gets its own hint.
                if (activity.selectAreaType == null && activity.selectMaterial == null) {
                    Toast.makeText(activity, activity.getString(R.string.hint_select_range), 0).show()
                    return
                } else if (activity.localImagePath == null && activity.imageUri == null && activity.remoteImageUrl == null) {
                    Toast.makeText(activity, activity.getString(R.string.hint_upload_image), 1).show()
                    return
                } else if (activity.selectAreaType == null) {
                    Toast.makeText(activity, activity.getString(R.string.hint_draw_mask), 1).show()
                    return
                } else if (activity.selectMaterial == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_select_prompt), 1).show()
                    return
                } else {
                    AnalyticsLogger.logEvent("ClickStartPainting")
                    activity.pendingUpload = false
                    val prefs = activity.getSharedPreferences("VIP", 0)
                    if (prefs.getBoolean("vip", false)) {
                        activity.startPainting()
                        return
                    }
                    // Non-VIP users are limited by the paint usage count against a stored limit
                    // that defaults to 3. For example, used 3 with limit 3 opens the subscription
                    // page with the paint source.
                    val used = DailyCounter.InstanceHolder.instance.getUsedTimes(DESIGN_TYPE_PAINT)
                    AppPreferences.getInstance()
                    val allowed = AppPreferences.prefs.getInt("Paint_free_times_limited", 3)
                    if (used >= allowed) {
                        activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", DESIGN_TYPE_PAINT))
                        return
                    }
                    AppPreferences.getInstance()
                    // Without the special-country rewarded flag, the user goes straight to the
                    // subscription page below.
                    if (AppPreferences.getIsSpecialCountryRewarded()) {
                        // When rewarded ads cannot be shown, this branch continues only if a group
                        // C standard rewarded ad is available, because the repeated
                        // canShowRewardedAd call gives the same answer unless state changed
                        // between calls. Otherwise control falls through to the rewarded popup.
                        if (!vipManager.canShowRewardedAd()) {
                            val canShowRewarded = vipManager.canShowRewardedAd()
                            if (canShowRewarded || FenvaLinManager.getInstance().isRewardedStandardAvailable(AdRewardedType.GROUP_C.getType())) {
                                // A stored VIP flag or the manager's VIP feature lets painting
                                // start without an ad. Otherwise a second availability check
                                // chooses between the upgrade toast with the subscription page and
                                // the full-screen ad.
                                val hasVipOrC = prefs.getBoolean("vip", false)
                                if (hasVipOrC || vipManager.hasVipFeature()) {
                                    activity.startPainting()
                                    return
                                } else if (!FenvaLinManager.getInstance().isRewardedStandardAvailable(AdRewardedType.GROUP_C.getType())) {
                                    Toast.makeText(activity, activity.getString(R.string.tip_reward_failed_and_upgrade), 1).show()
                                    activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", DESIGN_TYPE_PAINT))
                                    return
                                } else {
                                    AnalyticsLogger.logEvent("PaintShowFullScreenAd")
                                    // The no-argument Handler binds to the calling thread's
                                    // looper, which is the main thread for a click. The runnable
                                    // therefore runs 100 ms later, while painting starts at once.
                                    Handler().postDelayed(DelayedAdRunnable(1), 100L)
                                    activity.startPainting()
                                    return
                                }
                            }
                        }
                        // Reached when rewarded ads can be shown or no group C ad is available.
                        // The rewarded popup is offered, and PaintRewardListener receives its
                        // result.
                        AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                        vipManager.tryRewarded(activity, DESIGN_TYPE_PAINT, PaintRewardListener(activity))
                        return
                    }
                    activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", DESIGN_TYPE_PAINT))
                }
            }
            5 -> {
                val activity = target as ReplaceActivity
                AnalyticsLogger.logEvent("ClickReplaceFailurePageNewRoom")
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }
            6 -> {
                val activity = target as ResultActivity
                activity.removeWatermark()
            }
            7 -> {
                val activity = target as RoomVideoActivity
                activity.startActivity(Intent(activity, ClearRoomActivity::class.java))
            }
            8 -> {
                val activity = target as RoomVideoResultActivity
                AnalyticsLogger.logEvent("ClickRoomVideoResultsPageSave")
                // videoUrl must be set before this click, because the !! throws on null.
                VideoDownloader(activity).requestDownload(activity.videoUrl!!, activity)
            }
            else -> {
                val field = target as PasswordField
                val editText = field.input
                if (editText != null) {
                    // The caret end is saved before the transformation method is swapped and
                    // restored after it. getSelectionEnd gives -1 when there is no selection, and
                    // the check skips that case.
                    val selectionEnd = editText.getSelectionEnd()
                    val input = field.input
                    // Masked text is unmasked by clearing the method. Any other state, including
                    // no method, gets password masking applied.
                    if (input != null && input.getTransformationMethod() is PasswordTransformationMethod) {
                        field.input!!.setTransformationMethod(null)
                    } else {
                        field.input!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        field.input!!.setSelection(selectionEnd)
                    }
                    field.refresh()
                }
            }
        }
    }
}
