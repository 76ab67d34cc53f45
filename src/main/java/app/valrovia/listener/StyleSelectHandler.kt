/*
 * Handles a tap on a style list item and branches on kind: kind 0 serves CornerActivity's
 * room-style list, and any other kind serves CostCalculatorActivity's style list. In both, index 0
 * opens CustomStyleActivity through that screen's launcher, passing the current style, the room
 * type and a default. Other indexes select the tapped style and refresh the generate button. The
 * cost calculator also sends non-VIP users who tap index 10 or above to the subscription screen
 * instead.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.content.Intent
import com.vk.valrovia.data.Style
import com.vk.valrovia.data.corner.RoomStyle
import com.vk.valrovia.ui.BaseActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.vip.SubActivity

class StyleSelectHandler(@JvmField val activity: BaseActivity<*>, @JvmField val kind: Int) :
    Function2<Any?, Any?, Unit>
{
    /**
     * item and index arrive untyped. If kind is paired with the wrong activity, or the item type
     * does not match, the casts throw ClassCastException.
     */
    override fun invoke(item: Any?, index: Any?) {
        when (kind) {
            0 -> {
                val corner = activity as CornerActivity; val style = item as RoomStyle; val n = index as Int
                if (n == 0) {
                    AnalyticsLogger.logEvent("CornerClickCornerStyleCustomize")
                    val launcher = corner.photoPickerLauncher
                    val intent = Intent(corner, CustomStyleActivity::class.java).putExtra("roomStyle", corner.roomStyle).putExtra("roomType", corner.roomType).putExtra("default", corner.resultPrompt)
                    launcher.launch(intent)
                } else {
                    AnalyticsLogger.logEvent("CornerStyleSuccessful")
                    // This path sets roomStyle straight from the tapped item and does not call the
                    // adapter's selection method, unlike the activity-result path.
                    corner.roomStyle = style.styleName
                    corner.updateGenerateButtons()
                    val roomType = corner.roomType
                    if (roomType != null && roomType.length != 0) {
                        corner.requestCornerWorkflow()
                    }
                }
            }
            else -> { val calculator = activity as CostCalculatorActivity; val s = item as Style; val n = index as Int
                if (n == 0) {
                    AnalyticsLogger.logEvent("CostCalculatorClickRoomStyleCustomize")
                    val launcher = calculator.permissionLauncher
                    val intent = Intent(calculator, CustomStyleActivity::class.java).putExtra("roomStyle", calculator.selectedStyle).putExtra("roomType", calculator.roomType).putExtra("default", calculator.pendingStyle)
                    launcher.launch(intent)
                } else if (n > 9 && !calculator.getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                    calculator.startActivity(Intent(calculator, SubActivity::class.java).putExtra("source", "startDesign"))
                } else {
                    AnalyticsLogger.logEvent("CostCalculatorStyleSuccessful")
                    calculator.styleAdapter.selectStyle(s.styleName, false)
                    calculator.selectedStyle = s.styleName
                    calculator.updateGenerateButton()
                }
            }
        }
    }
}
