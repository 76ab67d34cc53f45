/*
 * Routes one click to a screen action chosen by the kind code fixed at construction. The same
 * listener class serves many screens, and each kind casts target to the type that kind expects, so
 * pairing a kind with the wrong target throws ClassCastException on the first click. Most branches
 * navigate with an explicit Intent, log an analytics event, or call a method on the target. The
 * kind 7 branch puts a layout change behind the stored VIP flag.
 */
package app.valrovia.listener

import android.content.Intent
import android.view.View
import com.applovin.impl.j1_2
import com.vk.valrovia.R
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.FastGoActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.vip.SubActivity
import app.picker.LoadingDialog
import analytics.AnalyticsLogger

/** Generic view click handler routed by [kind]. */
class ActionClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as ClearRoomActivity).onBackPressed()
            1 -> (target as FastGoActivity).finish()
            2 -> {
                val activity = target as MainActivity
                // Kind 2 logs the event and asks the activity to load its delayed ad before it
                // opens the design browser.
                AnalyticsLogger.logEvent("ClickMainInterfaceDesignIdeas")
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, BrowseDesignActivity::class.java))
            }
            3 -> (target as PaintActivity).showEditControls()
            4 -> {
                val activity = target as ReplaceActivity
                AnalyticsLogger.logEvent("ClickReplaceFailurePagePaint")
                activity.startActivity(Intent(activity, PaintActivity::class.java))
            }
            5 -> (target as ResultActivity).removeWatermark()
            6 -> {
                val activity = target as RoomVideoActivity
                activity.startActivity(Intent(activity, MyDesignActivity::class.java))
            }
            7 -> {
                val activity = target as TextToImageActivity
                val prefs = activity.getSharedPreferences("VIP", 0)
                // The flag is read from the private "VIP" preferences file and defaults to false,
                // so a missing entry counts as non-VIP.
                if (!prefs.getBoolean("vip", false)) {
                    AnalyticsLogger.logEvent("ClickHorizontalDesignEnterVipPage")
                    // Non-VIP users get pendingAction 1 recorded on the activity and are sent to
                    // the subscription page. The return leaves designFormat and the tab styles
                    // unchanged.
                    activity.pendingAction = 1
                    activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", "horizontal_design"))
                    return
                }
                activity.designFormat = 1
                // This swaps the tab styles: horizontalOption becomes the active tab with white text
                // (-1) and verticalOption the inactive one with black text (-16777216).
                activity.binding.designFormBinding.horizontalOption.setBackgroundResource(R.drawable.shape_tab_active)
                activity.binding.designFormBinding.verticalOption.setBackgroundResource(R.drawable.shape_tab_inactive)
                activity.binding.designFormBinding.horizontalOption.setTextColor(-1)
                activity.binding.designFormBinding.verticalOption.setTextColor(-16777216)
                // Index 0 of the relative compound drawables is the start drawable, which is null
                // when none is set, hence the null checks before tinting.
                val searchDrawable = activity.binding.designFormBinding.horizontalOption.getCompoundDrawablesRelative()[0]
                if (searchDrawable != null) {
                    searchDrawable.setTint(-1)
                }
                val titleDrawable = activity.binding.designFormBinding.verticalOption.getCompoundDrawablesRelative()[0]
                if (titleDrawable != null) {
                    titleDrawable.setTint(-16777216)
                }
            }
            8 -> {
                val dialog = target as LoadingDialog
                // The score is set before the selection is redrawn, so 10 shows as chosen.
                dialog.selectedIndex = 10
                dialog.updateSelection()
            }
            else -> j1_2.a(target as j1_2, v)
        }
    }
}
