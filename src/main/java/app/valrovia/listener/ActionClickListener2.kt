/*
 * Handles a click in one of three ways picked by type. It casts target and payload to what that
 * branch needs, so a mismatched pair throws ClassCastException. Type 0 lets VIP users toggle
 * multiple selection on a CornerActivity and sends other users to the subscription page. Type 1
 * opens an enlarged preview of an image URL in ResultActivity, and any other type dismisses a
 * dialog and finishes its SubActivity.
 */
package app.valrovia.listener

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsLogger
import app.ui.binding.ItemRowBinding
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.vip.SubActivity

class ActionClickListener2(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as CornerActivity
                val itemBinding = payload as ItemRowBinding
                // VIP status comes from the "vip" flag in the "VIP" preferences, which reads as
                // false when it is absent.
                if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                    activity.canStartDesignIndex = 2
                    AnalyticsLogger.logEvent("ClickGenerateMultipleDesignsEnterVipPage")
                    activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", "multiple_design"))
                } else {
                    activity.multipleSelection = !activity.multipleSelection
                    // The icon follows the toggled state, so each click flips both.
                    itemBinding.icon.setImageResource(if (activity.multipleSelection) 2131755024 else 2131755258)
                }
            }
            1 -> {
                val activity = target as ResultActivity
                val imageUrl = payload as String
                AnalyticsLogger.logEvent("ClickEnlargeToViewDesign")
                com.bumptech.glide.Glide.with(activity).load(imageUrl).into(activity.binding.messageButton)
                activity.binding.previewLayout.visibility = View.VISIBLE
                activity.binding.coverImage.visibility = if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) View.GONE else View.VISIBLE
            }
            else -> {
                val dialog = target as Dialog
                val activity = payload as SubActivity
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
