/*
 * Routes a click to one of nine actions picked by kind, on a target cast to the type that kind
 * needs. The pair given at construction must match, or the click throws ClassCastException. Any
 * kind other than 0 to 8 reaches the last branch, which passes the target and the clicked view to
 * r1_2.e. Several branches log an analytics event and open another screen, and kind 0 splits on
 * the VIP preference.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger as EventLogger
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.applovin.impl.r1_2
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignDetailActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.SelectRoomTypeActivity
import com.vk.valrovia.ui.VIPExclusiveActivity
import com.vk.valrovia.vip.SubActivity
import app.ui.binding.AbstractAiAssistantBinding as AddDesignBinding
import app.picker.LoadingDialog
import app.picker.SelectionPopup

class ViewClickDispatcher3(val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Without the VIP flag the click only records pendingVipAction 1 and opens SubActivity
            // with source horizontal_design; the orientation and option styling stay unchanged.
            0 -> {
                val activity = target as AddDesignActivity
                if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                        .getBoolean("vip", false)) {
                    activity.pendingVipAction = 1
                    EventLogger.log("ClickHorizontalDesignEnterVipPage")
                    activity.startActivity(
                        Intent(
                            activity, SubActivity::class.java
                        ).putExtra("source", "horizontal_design")
                    )
                } else {
                    // With the VIP flag, designOrientation becomes 1 and the two option views are
                    // restyled as a pair. Horizontal gets white text and a white start icon,
                    // vertical gets black, and each gets its own background. The safe call skips a
                    // missing start drawable.
                    activity.designOrientation = 1
                    (activity.binding as AddDesignBinding).styleSection.horizontalOption.setBackgroundResource(2131230992)
                    (activity.binding as AddDesignBinding).styleSection.verticalOption.setBackgroundResource(2131230949)
                    (activity.binding as AddDesignBinding).styleSection.horizontalOption.setTextColor(Color.WHITE)
                    (activity.binding as AddDesignBinding).styleSection.verticalOption.setTextColor(Color.BLACK)
                    (activity.binding as AddDesignBinding).styleSection.horizontalOption.compoundDrawablesRelative[0]?.setTint(
                        Color.WHITE
                    )
                    (activity.binding as AddDesignBinding).styleSection.verticalOption.compoundDrawablesRelative[0]?.setTint(
                        Color.BLACK
                    )
                }
            }

            1 -> {
                val activity = target as CostCalculatorActivity
                EventLogger.log("CostCalculatorClickRoomTypeMore")
                // Launching through roomTypeLauncher sends the picker's result back to the
                // activity's registered callback; the current roomType and the source calculate go
                // along as extras.
                activity.roomTypeLauncher.launch(
                    Intent(activity, SelectRoomTypeActivity::class.java).putExtra(
                        "roomType", activity.roomType
                    ).putExtra("source", "calculate")
                )
            }

            2 -> {
                val activity = target as ValroViaDesignActivity
                activity.startActivity(
                    Intent(
                        activity, ReplaceActivity::class.java
                    )
                )
            }

            3 -> {
                val activity = target as MainActivity
                // The delayed ad load is requested before the event is logged and the chat screen
                // opens.
                activity.loadDelayedFuncAd()
                EventLogger.log("ClickMainInterfaceAIExpert")
                activity.startActivity(
                    Intent(
                        activity, AIExpertChatActivity::class.java
                    )
                )
            }

            4 -> {
                val activity = target as MyDesignDetailActivity
                activity.onBackPressed()
            }

            5 -> {
                val activity = target as PaintActivity
                EventLogger.log("ClickPaintFailurePageDesignIdeas")
                activity.startActivity(
                    Intent(activity, BrowseDesignActivity::class.java)
                )
            }

            6 -> {
                val activity = target as VIPExclusiveActivity
                // The HD switch's own action, as the screen's HD row runs it: flip, save, redraw.
                activity.runIfVip {
                    activity.switchStates[0] = !activity.switchStates[0]
                    activity.saveSwitchState("HD_SWITCH", activity.switchStates[0])
                    activity.refreshSwitchIcons()
                }
                // This check reads switchStates[0] after runIfVip returns. The event therefore
                // marks the flipped state only if the block ran at once; otherwise it reflects the
                // earlier value.
                if ((activity.switchStates[0] as Boolean)) {
                    EventLogger.log("TurnOnGenerateHDDesignSwitch")
                }
            }

            7 -> {
                val topBarLayout = target as LoadingDialog
                // The index is set before updateSelection so the refresh uses index 0.
                topBarLayout.selectedIndex = 0
                topBarLayout.updateSelection()
            }

            8 -> {
                val topBarLayout = target as SelectionPopup
                topBarLayout.dismiss()
            }

            else -> {
                val topBarLayout = target as r1_2
                r1_2.e(topBarLayout, v)
            }
        }
    }
}
