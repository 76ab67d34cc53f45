/*
 * Routes a button click to one of several screens by the action code fixed at construction. Each
 * code expects target to be a specific activity or view type and casts it, so a mismatched pair
 * fails with ClassCastException on the first click. Most codes go back or start another activity.
 * Code 3 decides whether a redecorate regeneration runs now, must be earned with a rewarded ad, or
 * needs the subscription screen. It weighs the VIP flag, a usage count and a stored free limit.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import app.ui.binding.ValroViaDesignBinding
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.BrowseDetailActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.RedecorateActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.util.AppPreferences as Config
import com.vk.valrovia.util.DailyCounter as CountManager
import com.vk.valrovia.vip.SubActivity
import app.picker.SmartDragPopup

/**
 * 通用按钮点击分发器
 * @param target 目标 Activity（或其他可转换的对象）
 * @param action 动作标识：0 = onBackPressed，1 = 打开 AddDesignActivity，2 = startActivity(MyDesignActivity)，3 = 重新生成或跳转订阅页，4 = redecorateWithStyle ...
 */
class ViewClickDispatcher(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 执行 onBackPressed()
                val activity = target as AddDesignActivity
                activity.onBackPressed()
            }

            1 -> {
                // The design screen receives the browsed photo's type, its regular-size image URL
                // and the source tag "designIdeas" in its intent.
                val activity = target as BrowseDetailActivity
                AnalyticsLogger.logEvent("ClickUseThisPhoto")
                activity.startActivity(
                    Intent(
                        activity,
                        AddDesignActivity::class.java
                    ).apply {
                        putExtra("type", activity.type)
                        putExtra("imageUrl", activity.photo.urls.regular)
                        putExtra("source", "designIdeas")
                    })
            }

            // Codes 1, 2, 5 and 9 log an analytics event before navigating; codes 6 and 8 start
            // their screen without logging.
            2 -> {
                val activity = target as ClearRoomActivity
                AnalyticsLogger.logEvent("ClickCleanUpFailurePageMyDesign")
                activity.startActivity(Intent(activity, MyDesignActivity::class.java))
            }

            3 -> {
                val activity = target as FastGoRedecoratePreviewActivity
                // vipManager is read once up front, so the rewarded check and tryRewarded below
                // use the same instance.
                val vipManager = activity.vipManager
                // VIP users skip every limit and regenerate at once.
                if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                    // This throws NullPointerException when imageUrl is null, so regenerate only
                    // runs with an image set.
                    activity.imageUrl!!
                    activity.regenerate()
                } else {
                    // Non-VIP users are gated by the redecorate count from CountManager against a
                    // stored limit that defaults to 3. With a count of 3 and no stored value, 3 >=
                    // 3 sends the user to SubActivity, while a count of 2 goes on to the ad
                    // checks.
                    val count = CountManager.Holder.instance.getCount(DESIGN_TYPE_REDECORATE)
                    Config.getInstance()
                    val freeLimit = Config.prefs.getInt("Redecorate_free_times_limited", 3)
                    if (count >= freeLimit) {
                        activity.startActivity(
                            Intent(
                                activity,
                                SubActivity::class.java
                            ).apply {
                                putExtra("source", "startDesign")
                            }
                        )
                    } else {
                        Config.getInstance()
                        // With ads turned off there is no rewarded path, so even a user under the
                        // limit is sent to subscribe.
                        if (Config.isAdEnabled().not()) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SubActivity::class.java
                                ).apply {
                                    putExtra("source", "startDesign")
                                }
                            )
                        } else {
                            if (!vipManager.canShowRewardedAd() && (vipManager.canShowRewardedAd() || FenvaLinManager.getInstance()
                                    .isRewardedStandardAvailable(AdRewardedType.GROUP_C.type))
                            ) {
                                if (activity.canProceed()) {
                                    activity.imageUrl!!
                                    activity.regenerate()
                                } else {
                                    // When canProceed refuses, the user sees the limit message and
                                    // is then taken to SubActivity with the same "startDesign"
                                    // source.
                                    Toast.makeText(
                                        activity,
                                        activity.getString(R.string.limit_design),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            SubActivity::class.java
                                        ).apply {
                                            putExtra("source", "startDesign")
                                        }
                                    )
                                }
                            } else {
                                // This branch starts the rewarded flow through
                                // vipManager.tryRewarded and passes a RewardCallback bound to this
                                // activity as its callback.
                                AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                                vipManager.tryRewarded(
                                    activity,
                                    DESIGN_TYPE_REDECORATE,
                                    FastGoRedecoratePreviewActivity.RewardCallback(
                                        activity
                                    )
                                )
                            }
                        }
                    }
                }
            }

            4 -> {
                val activity = target as ValroViaDesignActivity
                // 隐藏提示
                (activity.binding as ValroViaDesignBinding).redecorateTips.visibility =
                    View.GONE
                // 使用 roomStyle 执行实际重装
                val style = activity.roomStyle!!
                activity.redecorateWithStyle(style)
            }

            5 -> {
                val activity = target as PaintActivity
                AnalyticsLogger.logEvent("ClickPaintFailurePageReplace")
                activity.startActivity(Intent(activity, ReplaceActivity::class.java))
            }

            6 -> {
                val activity = target as RedecorateActivity
                activity.startActivity(Intent(activity, AddDesignActivity::class.java))
            }

            7 -> {
                val activity = target as ReplaceActivity
                activity.onBackPressed()
            }

            8 -> {
                val activity = target as ResultActivity
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }

            9 -> {
                val activity = target as TextToImageActivity
                AnalyticsLogger.logEvent("ClickNewRoomFailurePageCleanUp")
                activity.startActivity(Intent(activity, ClearRoomActivity::class.java))
            }

            10 -> {
                target as SmartDragPopup
            }

            else -> {
                // Any action outside 0 to 10 lands here and passes the click view to that class's
                // static c; target must be of that class.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(
                    target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                    view
                )
            }
        }
    }
}
