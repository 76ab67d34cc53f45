/*
 * Confirms the style chosen in SelectRoomStyleActivity. With nothing selected it shows a toast; a
 * non-VIP user at position 9 or later is sent to SubActivity; otherwise the chosen style name goes
 * back as the activity result and the screen finishes.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.vk.valrovia.data.Style
import com.vk.valrovia.vip.SubActivity

class RoomStyleClickListener2(
    val activity: com.vk.valrovia.ui.SelectRoomStyleActivity,
    val styles: kotlin.jvm.internal.Ref.ObjectRef<List<Style>>
) :
    android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        // selectedPosition -1 means no style is selected yet.
        if (activity.adapter.selectedPosition != -1) {
            //the style number for vip is larger
            if (activity.adapter.selectedPosition >= 9 && !activity.getSharedPreferences(
                    "VIP",
                    android.content.Context.MODE_PRIVATE
                ).getBoolean("vip", false)
            ) {
                analytics.AnalyticsLogger.logEvent("ClickRoomStyleEnterVipPage")
                activity.startActivity(
                    Intent(activity, SubActivity::class.java).putExtra(
                        "source",
                        "SelectRoomStyle"
                    )
                )
                // Returning here sets no result and keeps this screen open.
                return
            }
            // styles.element is read at click time, and selectedPosition must be a valid index
            // into it.
            activity.roomStyle = styles.element[activity.adapter.selectedPosition].styleName
            // position is 1-based: index 0 is returned as 1, index 8 as 9.
            activity.setResult(
                Activity.RESULT_OK, Intent().putExtra(
                    "roomStyle",
                    activity.roomStyle
                ).putExtra("position", activity.adapter.selectedPosition + 1)
            )
            activity.finish()
        } else {
            Toast.makeText(
                activity,
                activity.getString(com.vk.valrovia.R.string.please_choose_style_first),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
