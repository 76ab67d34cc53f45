/*
 * Handles a corner-type pick from CornerActivity. A value of 0 opens CustomStyleActivity through
 * the activity's subscription launcher, passing the current style, type and negative prompt. Any
 * other value stores the picked name as roomType and refreshes the generate buttons. Once a style
 * is set, it also requests the corner workflow.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.content.Intent
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CustomStyleActivity

class CornerTypeListener(val activity: CornerActivity) : kotlin.jvm.functions.Function2<String, Int, kotlin.Unit> {

    override fun invoke(name: String, intValue: Int) {
        if (intValue == 0) {
            AnalyticsLogger.logEvent("CornerClickCornerTypeCustomize")
            val launcher = activity.subscriptionLauncher
            val intent = Intent(activity, CustomStyleActivity::class.java)
                .putExtra("roomStyle", activity.roomStyle)
                .putExtra("roomType", activity.roomType)
                .putExtra("isCorner", true)
                .putExtra("default", activity.resultNegativePrompt)
            launcher.launch(intent)
        } else {
            AnalyticsLogger.logEvent("CornerTypeSuccessful")
            activity.roomType = name
            activity.updateGenerateButtons()
            // A type chosen before any style only updates the buttons.
            if (!activity.roomStyle.isNullOrEmpty()) {
                activity.requestCornerWorkflow()
            }
        }
    }
}
