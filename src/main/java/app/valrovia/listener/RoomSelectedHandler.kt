/*
 * Records a chosen room on the cost-calculator activity before reloading its style list and
 * refreshing the generate button, then logs an analytics event.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.CostCalculatorActivity

internal class RoomSelectedHandler(private val activity: CostCalculatorActivity) :
    Function1<String, Unit> {
    override fun invoke(room: String) {
        activity.roomType = room
        activity.loadStyleList()
        activity.updateGenerateButton()
        AnalyticsLogger.logEvent("CostCalculatorTypeSuccessful")
    }
}
