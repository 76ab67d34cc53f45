/*
 * Handles three click cases chosen by kind, casting first and second to the types each case
 * expects. Kind 0 sets a CornerActivity's orientation for VIP users and restyles the two option
 * texts, or sends other users to the subscription page. Kind 1 logs an edit event by result type
 * and opens EditRoomActivity with the result string. Any other kind opens AddDesignActivity for
 * the tapped section. A kind paired with mismatched objects throws ClassCastException on click.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import analytics.AnalyticsLogger
import app.ui.binding.ItemRowBinding
import com.vk.valrovia.R
import com.vk.valrovia.data.Section
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.SectionAdapter
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.DESIGN_TYPE_FAST_GO_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_CORNER

class SectionClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = first as CornerActivity
                val itemBinding = second as ItemRowBinding
                // VIP status is the boolean vip in the private VIP preferences file, and it reads
                // false when absent.
                if (self.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                    // After orientation is set to 1, titleText gets btn5 with white text and icon,
                    // and subtitleText gets btn4 with black, so the two options show opposite
                    // styles.
                    self.orientation = 1
                    val horizontalText = itemBinding.titleText
                    val verticalText = itemBinding.subtitleText
                    horizontalText.setBackgroundResource(R.drawable.btn5)
                    verticalText.setBackgroundResource(R.drawable.btn4)
                    horizontalText.setTextColor(Color.WHITE)
                    verticalText.setTextColor(Color.BLACK)
                    // Index 0 of compoundDrawablesRelative is the start drawable; the ?. skips
                    // tinting when none is set.
                    horizontalText.compoundDrawablesRelative[0]?.setTint(Color.WHITE)
                    verticalText.compoundDrawablesRelative[0]?.setTint(Color.BLACK)
                } else {
                    // Non-VIP users do not get the orientation change. Instead 1 is recorded in
                    // canStartDesignIndex, and SubActivity opens with source horizontal_design.
                    self.canStartDesignIndex = 1
                    AnalyticsLogger.logEvent("ClickHorizontalDesignEnterVipPage")
                    self.startActivity(Intent(self, SubActivity::class.java).putExtra("source", "horizontal_design"))
                }
            }
            1 -> {
                val self = first as ResultActivity
                // Only the analytics event depends on resultType. A type not listed here logs
                // nothing but still opens the editor.
                when (self.resultType) {
                    DESIGN_TYPE_PAINT -> AnalyticsLogger.logEvent("ClickPaintResultsPageEdit")
                    DESIGN_TYPE_REPLACE -> AnalyticsLogger.logEvent("ClickReplaceResultsPageEdit")
                    DESIGN_TYPE_CLEAR_MY_ROOM -> AnalyticsLogger.logEvent("ClickCleanUpResultsPageEdit")
                    DESIGN_TYPE_REDECORATE -> AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageEdit")
                    DESIGN_TYPE_FAST_GO_NEW_ROOM -> AnalyticsLogger.logEvent("NewRoomClickDesignResultsPageEdit")
                    DESIGN_TYPE_CORNER -> AnalyticsLogger.logEvent("CornerClickDesignResultsPageEdit")
                }
                Intent(self, EditRoomActivity::class.java).also {
                    // second must be the result String, and it is passed under the key result.
                    it.putExtra("result", second as String)
                    self.startActivity(it)
                }
            }
            else -> {
                val viewHolder = first as SectionAdapter.SectionViewHolder
                val section = second as Section
                AnalyticsLogger.logEvent("ClickTypeAddDesign")
                // The item view's context starts the activity because the view holder has none of
                // its own, and the section title is sent as type.
                viewHolder.itemView.context.startActivity(
                    Intent(viewHolder.itemView.context, AddDesignActivity::class.java).putExtra(
                        "type",
                        section.title
                    )
                )
            }
        }
    }
}
