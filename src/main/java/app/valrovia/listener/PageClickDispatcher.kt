package app.valrovia.listener

import android.content.Intent
import android.view.View
import analytics.AnalyticsLogger
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.TextToImageActivity

/**
 * Click handler whose action is chosen by kind. Kind 1 is the clean-up failure page's "new room"
 * suggestion; other kinds do nothing.
 */
class PageClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as ClearRoomActivity
                AnalyticsLogger.logEvent("ClickCleanUpFailurePageNewRoom")
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }
        }
    }
}
