/*
 * Handles a style tap on the text-to-image screen by position. The first entry opens custom style
 * editing, entries past index 9 need VIP, and the rest become the selected style.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import analytics.AnalyticsLogger
import com.vk.valrovia.data.Style
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.vip.SubActivity

class StyleSelectListener(val activity: TextToImageActivity) : (Style, Int) -> Unit {

    override fun invoke(style: Style, position: Int) {
        if (position == 0) {
            AnalyticsLogger.logEvent("NewRoomClickRoomStyleCustomize")
            activity.vipLauncher.launch(Intent(activity, CustomStyleActivity::class.java).putExtra("roomStyle", activity.styleName).putExtra("roomType", activity.roomType).putExtra("default", activity.stylePrompt))
        } else if (position > 9 && !activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
            activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", "startDesign"))
        } else {
            AnalyticsLogger.logEvent("NewRoomStyleSuccessful")
            // With no adapter yet, only styleName changes and the list highlight is left alone.
            activity.styleAdapter?.selectStyle(style.styleName, false)
            activity.styleName = style.styleName
            activity.updateButtonStyles()
        }
    }
}
