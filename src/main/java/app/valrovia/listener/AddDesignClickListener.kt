/*
 * Handles two kinds of click on the add-design screen, chosen by action: 0 checks the form and
 * opens the AI assistant, and any other value opens the replace screen. Both paths log an
 * analytics event before navigating.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.vk.valrovia.R
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.AiAssistantActivity
import com.vk.valrovia.ui.ReplaceActivity

internal class AddDesignClickListener(
    private val activity: AddDesignActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = this.activity

        when (action) {
            0 -> {
                // Room type is checked before style, so when both are missing only the room-type
                // toast appears and nothing is launched.
                if (activity.roomType == null) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.select_room_type),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (activity.styleName == null) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.select_room_style),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    AnalyticsLogger.logEvent("RedecorateClickAIAssistant")
                    // The assistant is opened through the activity's permissionLauncher rather
                    // than startActivity. Suggestions travel as one comma-joined string, e.g.
                    // ["sofa", "lamp"] becomes "sofa,lamp".
                    activity.permissionLauncher.launch(
                        Intent(activity, AiAssistantActivity::class.java)
                            .putExtra("roomStyle", activity.styleName)
                            .putExtra("roomType", activity.roomType)
                            .putExtra(
                                "defaults",
                                activity.suggestions.joinToString(",")
                            )
                    )
                }
            }

            else -> {
                val index = AddDesignActivity.defaultIndex
                AnalyticsLogger.logEvent("ClickRedecorateFailurePageReplace")
                activity.startActivity(Intent(activity, ReplaceActivity::class.java))
            }
        }
    }
}
