/*
 * Handles the result page's regenerate button. A clear-my-room result reopens the design editor
 * with the image. Every other type logs a click event and then passes a gate of VIP status, a
 * per-type daily free limit and, in rewarded regions, rewarded-ad availability. Each exit either
 * starts generation, opens the subscription screen with the type as source, or hands off to the
 * rewarded-ad flow.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity

class ResultPageClickListener(@JvmField val activity: ResultActivity, @JvmField val imageUrl: String?) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Redecoration skips every limit and VIP check and only forwards the image URL.
        if (activity.resultType == DESIGN_TYPE_CLEAR_MY_ROOM) {
            AnalyticsLogger.logEvent("ClickCleanUpResultsPageRedecorate")
            val intent = Intent(activity, AddDesignActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            activity.startActivity(intent)
            return
        }
        val vipChecker = activity.vipChecker
        if (activity.resultType == DESIGN_TYPE_PAINT) {
            AnalyticsLogger.logEvent("ClickPaintResultsPageRegenerate")
        } else if (activity.resultType == DESIGN_TYPE_REPLACE) {
            AnalyticsLogger.logEvent("ClickReplaceResultsPageRegenerate")
        } else if (activity.resultType == DESIGN_TYPE_NEW_ROOM) {
            AnalyticsLogger.logEvent("NewRoomClickDesignResultsPageRegenerate")
        } else if (activity.resultType == DESIGN_TYPE_CORNER) {
            AnalyticsLogger.logEvent("ClickCornerDesignResultsPageRegenerate")
        }
        // VIP users generate immediately, with no limit and no ad.
        if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
            activity.startGeneration()
            return
        }
        // Free generation limit depends on the design type; paint's limit is the default.
        AppPreferences.getInstance()
        // Paint's key supplies the limit for every type not overridden below, so a corner result
        // also uses Paint_free_times_limited, falling back to 3 when it is unset.
        var limitTimes = AppPreferences.prefs.getInt("Paint_free_times_limited", 3)
        if (activity.resultType == DESIGN_TYPE_REPLACE) {
            AppPreferences.getInstance()
            limitTimes = AppPreferences.prefs.getInt("Replace_free_times_limited", 3)
        } else if (activity.resultType == DESIGN_TYPE_NEW_ROOM) {
            AppPreferences.getInstance()
            limitTimes = AppPreferences.prefs.getInt("NewRoom_free_times_limited", 3)
        }
        // Reaching the limit opens the subscription screen: with a limit of 3, a count of 3 blocks
        // and a count of 2 continues. A null resultType throws here.
        if (DailyCounter.Holder.instance.getCount(activity.resultType!!) >= limitTimes) {
            activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", activity.resultType))
            return
        }
        AppPreferences.getInstance()
        // Outside rewarded regions, a user who is still under the limit is sent to the
        // subscription screen at the end.
        if (AppPreferences.getInstance().isSpecialCountryRewarded()) {
            // When the checker already allows a rewarded ad, control jumps to the selection pop-up
            // below. Otherwise, group C standard rewarded availability decides the path.
            if (!vipChecker.canShowRewardedAd()) {
                val canShowRewarded = vipChecker.canShowRewardedAd()
                if (canShowRewarded || FenvaLinManager.getInstance().isRewardedStandardAvailable(AdRewardedType.GROUP_C.type)) {
                    if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false) && !vipChecker.hasVipFeature()) {
                        val isRewarded = FenvaLinManager.getInstance().isRewardedStandardAvailable(AdRewardedType.GROUP_C.type)
                        if (isRewarded) {
                            if (activity.resultType == DESIGN_TYPE_PAINT) {
                                AnalyticsLogger.logEvent("PaintShowFullScreenAd")
                            } else if (activity.resultType == DESIGN_TYPE_REPLACE) {
                                AnalyticsLogger.logEvent("ReplaceShowFullScreenAd")
                            } else if (activity.resultType == DESIGN_TYPE_CLEAR_MY_ROOM) {
                                AnalyticsLogger.logEvent("CleanUpShowFullScreenAd")
                            } else if (activity.resultType == DESIGN_TYPE_NEW_ROOM) {
                                AnalyticsLogger.logEvent("NewRoomShowFullScreenAd")
                            }
                            // The full-screen ad is posted 100 ms later on the calling thread's
                            // looper, so the generation call below starts before the ad shows.
                            Handler().postDelayed(ShowFullScreenAdRunnable(2), 100L)
                        } else {
                            // With no group C ad available, the user sees the free-tips toast and
                            // is sent to subscription.
                            Toast.makeText(activity, activity.getString(R.string.design_free_toast_tips), Toast.LENGTH_LONG).show()
                            activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", activity.resultType))
                            return
                        }
                    }
                    // Users with a VIP feature reach here without an ad; other users reach here
                    // after an ad was scheduled.
                    activity.startGeneration()
                    return
                }
            }
            // Reached when the checker allows a rewarded ad, or when no group C ad is available;
            // ResultRewardListener handles the outcome.
            AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
            vipChecker.tryRewarded(activity, activity.resultType!!, ResultRewardListener(activity))
            return
        }
        activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", activity.resultType))
    }
}
