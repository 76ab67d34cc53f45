/*
 * Acts as one click listener for many screens: kind selects one of fourteen branches, and target
 * is cast to the activity that branch expects, so the two must be paired when the listener is
 * created. Most branches log an analytics event and then open a screen or a launcher. Kind 7 gates
 * the start of a replace job, checking input, VIP state, a daily free-use limit and rewarded-ad
 * availability, in that order. Kind 12 closes the rewarded-ad prepare screen and tells the ad
 * manager chosen by its adType that the ad was closed.
 */
package app.valrovia.listener

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.fenvalin.manager.FenvaLinManager
import app.ads.RewardedInterstitialIndependManager
import app.ads.RewardedInterstitialManager
import app.ads.RewardedInterstitialSolidManager
import app.ads.RewardedInterstitialSpecificManager
import app.ads.RewardedInterstitialSpfiveManager
import app.ads.RewardedInterstitialSpfourManager
import app.ads.RewardedInterstitialSponeManager
import app.ads.RewardedInterstitialSpsixManager
import app.ads.RewardedInterstitialSpthreeManager
import app.ads.RewardedInterstitialSptwoManager
import app.ads.RewardedInterstitialStandardManager
import analytics.AnalyticsLogger
import app.ui.binding.AbstractDesignFormBinding
import app.ui.binding.ChatBaseBinding
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.AIExpertHistoryActivity
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.RedecorateActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.SelectRoomTypeActivity
import com.vk.valrovia.ui.SettingActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import com.vt.lib.fenvalin.activity.RewardedPrepareActivity
import logging.AdLogger

class ClickHandler2(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val context = target as AIExpertChatActivity
                AnalyticsLogger.logEvent("ClickViewHistoryButton")
                context.startActivity(Intent(context, AIExpertHistoryActivity::class.java))
            }
            1 -> {
                val activity = target as AddDesignActivity
                AnalyticsLogger.logEvent("RedecorateClickRoomTypeMore")
                // The room type screen opens through roomTypeLauncher, so its result reaches the
                // callback registered for that launcher. The current roomType and a redecorate
                // source go along as extras.
                val launcher = activity.roomTypeLauncher
                val intent = Intent(activity, SelectRoomTypeActivity::class.java)
                    .putExtra("roomType", activity.roomType).putExtra("source", "redecorate")
                launcher.launch(intent)
            }
            2 -> {
                val context = target as ClearRoomActivity
                AnalyticsLogger.logEvent("ClickCleanUpFailurePagePaint")
                context.startActivity(Intent(context, PaintActivity::class.java))
            }
            3 -> {
                val activity = target as CornerActivity
                AnalyticsLogger.logEvent("CornerClickAddPhotoGallery")
                // The picker offers images only; the chosen Uri, or null when nothing is picked,
                // goes to the callback registered for mediaPickerLauncher.
                activity.mediaPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            4 -> {
                val activity = target as EditRoomActivity
                activity.showEditControls()
            }
            5 -> {
                val context = target as PaintActivity
                AnalyticsLogger.logEvent("ClickPaintFailurePageNewRoom")
                context.startActivity(Intent(context, TextToImageActivity::class.java))
            }
            6 -> {
                val activity = target as RedecorateActivity
                activity.finish()
            }
            7 -> {
                val activity = target as ReplaceActivity
                val optionHelper = activity.vipHelper
                // Any one of the three image sources is enough. With all three null, a toast is
                // shown and nothing else runs.
                if (activity.imageUri == null && activity.pendingPhotoPath == null && activity.inputImageUrl == null) {
                    Toast.makeText(activity, activity.getString(2131952409), Toast.LENGTH_LONG).show()
                } else if ((activity.binding as AbstractDesignFormBinding).nameInput.text.length != 0
                    && (activity.binding as AbstractDesignFormBinding).descriptionInput.text.length != 0
                ) {
                    AnalyticsLogger.logEvent("ClickStartReplacing")
                    // resultHandled is reset before every later path, including the ones that leave
                    // for the subscription screen.
                    activity.resultHandled = false
                    // Users with the VIP preference skip the daily limit and the ad gate and start
                    // at once.
                    if (activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                        activity.startReplacing()
                    } else {
                        // With the default limit of 3, a used count of 3 or more opens the
                        // subscription screen, while a count of 2 goes on to the ad checks.
                        val usedTimes = DailyCounter.Holder.instance.getUsedCount(DESIGN_TYPE_REPLACE)
                        // getInstance() is called, its result unused, before each read of
                        // AppPreferences.
                        AppPreferences.getInstance()
                        if (usedTimes >= AppPreferences.prefs.getInt("Replace_free_times_limited", 3)) {
                            activity.startActivity(
                                Intent(activity, SubActivity::class.java)
                                    .putExtra("source", DESIGN_TYPE_REPLACE)
                            )
                        } else {
                            AppPreferences.getInstance()
                            // With ads disabled, a non-VIP user who is under the limit goes
                            // straight to the subscription screen.
                            if (AppPreferences.isAdEnabled()) {
                                // When canShowRewardedAd() returns true, this whole block is
                                // skipped and the selection popup below is shown.
                                if (!optionHelper.canShowRewardedAd()) {
                                    val optionSelected = optionHelper.canShowRewardedAd()
                                    val type = AdRewardedType.GROUP_C
                                    // Entered when the second canShowRewardedAd() call returns
                                    // true or a GROUP_C rewarded ad is available. If both are
                                    // false, control falls through to the selection popup.
                                    if (optionSelected || FenvaLinManager.getInstance().isRewardedAvailable(type.type)) {
                                        // A user with the VIP preference or a VIP feature skips
                                        // the ad and reaches startReplacing below directly.
                                        if (!activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)
                                            && !optionHelper.hasVipFeature()
                                        ) {
                                            if (!FenvaLinManager.getInstance().isRewardedAvailable(type.type)) {
                                                // With no GROUP_C rewarded ad ready, the user sees a
                                                // toast and is sent to the subscription screen. The
                                                // return stops both startReplacing and the popup
                                                // from running.
                                                Toast.makeText(activity, activity.getString(2131952305), Toast.LENGTH_LONG).show()
                                                activity.startActivity(
                                                    Intent(activity, SubActivity::class.java)
                                                        .putExtra("source", DESIGN_TYPE_REPLACE)
                                                )
                                                return
                                            }
                                            AnalyticsLogger.logEvent("ReplaceShowFullScreenAd")
                                            // The no-argument Handler posts to the current
                                            // thread's looper, so DelayedTask(1) runs 100 ms
                                            // later, after startReplacing below has already been
                                            // called.
                                            Handler().postDelayed(DelayedTask(1), 100L)
                                        }
                                        activity.startReplacing()
                                        // Returning here keeps the selection popup from also
                                        // appearing once replacing has started.
                                        return
                                    }
                                }
                                AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                                // This path does not call startReplacing itself; what happens
                                // after the popup is up to ReplaceRewardListener.
                                optionHelper.tryRewarded(activity, DESIGN_TYPE_REPLACE, ReplaceRewardListener(activity))
                            } else {
                                activity.startActivity(
                                    Intent(activity, SubActivity::class.java)
                                        .putExtra("source", DESIGN_TYPE_REPLACE)
                                )
                            }
                        }
                    }
                } else {
                    // Reached when an image source exists but the name or the description field is
                    // empty.
                    Toast.makeText(activity, activity.getString(2131952345), Toast.LENGTH_LONG).show()
                }
            }
            8 -> {
                val context = target as ResultActivity
                context.startActivity(Intent(context, BrowseDesignActivity::class.java))
            }
            9 -> {
                val activity = target as RoomVideoActivity
                (activity.binding as ChatBaseBinding).failLayout.visibility = View.GONE
                activity.startGeneration()
            }
            10 -> {
                val activity = target as SettingActivity
                AnalyticsLogger.logEvent("ClickRateUs")
                val packageName = activity.application.packageName
                // The app's own package name picks the listing that openStoreListing opens.
                BitmapUtil.openStoreListing(activity, packageName)
            }
            11 -> {
                val context = target as TextToImageActivity
                AnalyticsLogger.logEvent("ClickNewRoomFailurePagePaint")
                context.startActivity(Intent(context, PaintActivity::class.java))
            }
            12 -> {
                val activity = target as RewardedPrepareActivity
                val timer = activity.countDownTimer
                // The timer is cancelled and cleared before finish(); a null timer is skipped.
                if (timer != null) {
                    timer.cancel()
                    activity.countDownTimer = null
                }
                // finish() runs before the manager lookups, so an exception in the try block below
                // cannot keep the screen open.
                activity.finish()
                try {
                    AdLogger.log("RewardedPrepareActivity  cancel click")
                    val adType = activity.adType
                    // adType picks the manager singleton. Types 1, 3, 9 and 10 call refillCache on
                    // its listener, and every other value calls onAdClosed; for example, 6 reaches
                    // RewardedInterstitialSptwoManager with its placementId. Values outside 1 to
                    // 10 go to RewardedInterstitialManager. With a null listener, a branch only
                    // logs.
                    if (adType == 1) {
                        val manager = RewardedInterstitialIndependManager.getInstance()
                        AdLogger.log("RewardedInterstitialIndependAd onAdClosed")
                        val listener = manager.listener
                        listener?.refillCache(manager.rewardType)
                    } else if (adType == 2) {
                        val manager = RewardedInterstitialStandardManager.getInstance()
                        AdLogger.log("RewardedInterstitialStandardAd onAdClosed")
                        val listener = manager.rewardListener
                        listener?.onAdClosed(manager.rewardedType)
                    } else if (adType == 3) {
                        val manager = RewardedInterstitialSolidManager.getInstance()
                        // Types 3 to 10 and the fallback all log this same text, so the log alone
                        // cannot tell them apart.
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.refillCache(manager.rewardedType)
                    } else if (adType == 4) {
                        val manager = RewardedInterstitialSpecificManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.onAdClosed(manager.rewardedType)
                    } else if (adType == 5) {
                        val manager = RewardedInterstitialSponeManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.onAdClosed(manager.adPlacement)
                    } else if (adType == 6) {
                        val manager = RewardedInterstitialSptwoManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.onAdClosed(manager.placementId)
                    } else if (adType == 7) {
                        val manager = RewardedInterstitialSpthreeManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.onAdClosed(manager.placementId)
                    } else if (adType == 8) {
                        val manager = RewardedInterstitialSpfourManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.onAdClosed(manager.adPlacement)
                    } else if (adType == 9) {
                        val manager = RewardedInterstitialSpfiveManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.refillCache(manager.rewardedType)
                    } else if (adType == 10) {
                        val manager = RewardedInterstitialSpsixManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.refillCache(manager.placementId)
                    } else {
                        val manager = RewardedInterstitialManager.getInstance()
                        AdLogger.log("RewardedInterstitialAd onAdClosed")
                        val listener = manager.listener
                        listener?.onAdClosed(manager.rewardType)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Any kind outside 0 to 12 casts target to g_2 and calls d() on it.
                val loginHandler = target as com.facebook.login.g_2
                loginHandler.d()
            }
        }
    }
}
