/*
 * Handles a tap on a style in the add-design screen. Position 0 opens CustomStyleActivity through
 * the gallery launcher, passing the current style, room type and pending text. Positions above 9
 * need the VIP flag; without it the subscription screen opens with source startDesign. Every other
 * position selects the style, stores its name and refreshes the buttons.
 */
package app.valrovia.listener

import android.content.Intent
import analytics.AnalyticsLogger
import com.vk.valrovia.data.Style
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.vip.SubActivity

class StyleSelectCallback(private val activity: AddDesignActivity) : Function2<Style, Int, Unit> {
    override fun invoke(style: Style, position: Int) {
        if (position == 0) {
            AnalyticsLogger.logEvent("RedecorateClickRoomStyleCustomize")
            activity.galleryLauncher.launch(
                Intent(activity, CustomStyleActivity::class.java)
                    .putExtra("roomStyle", activity.styleName)
                    .putExtra("roomType", activity.roomType)
                    .putExtra("default", activity.pendingText)
            )
        } else {
            // For example, position 10 for a non-VIP user opens SubActivity and leaves the current
            // style unchanged, while positions 1 to 9 need no VIP flag.
            if (position > 9 && !activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                activity.startActivity(
                    Intent(activity, SubActivity::class.java).putExtra("source", "startDesign")
                )
            } else {
                AnalyticsLogger.logEvent("RedecorateRoomStyleSuccessful")
                activity.styleAdapter.selectStyle(style.styleName, false)
                activity.styleName = style.styleName
                activity.updateButtons()
            }
        }
    }
}
