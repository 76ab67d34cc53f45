/*
 * Handles two TextToImageActivity clicks: kind 0 toggles multiple-design generation for VIP users
 * or opens the subscription page for everyone else, and any other kind acts as back.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsLogger
import com.vk.valrovia.R
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.vip.SubActivity

class TextToImageClickListener2(
    val activity: TextToImageActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val self = activity
        when (kind) {
            0 -> {
                if (self.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                    // Each VIP tap flips the flag and the icon follows it: ic_check when on,
                    // card_border_pressed_yellow when off.
                    val mode = !self.multipleDesigns
                    self.multipleDesigns = mode
                    self.binding.designFormBinding.icon.setImageResource(
                        if (mode) R.drawable.ic_check else R.drawable.card_border_pressed_yellow
                    )
                } else {
                    AnalyticsLogger.logEvent("ClickGenerateMultipleDesignsEnterVipPage")
                    // Non-VIP users leave the toggle unchanged. pendingAction is set to 2 before
                    // SubActivity opens with source multiple_design.
                    self.pendingAction = 2
                    self.startActivity(Intent(self, SubActivity::class.java).putExtra("source", "multiple_design"))
                }
            }
            else -> {
                self.onBackPressed()
            }
        }
    }
}
