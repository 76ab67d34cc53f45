package app.valrovia.listener

import android.content.Intent
import android.view.View
import analytics.AnalyticsLogger
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.TextToImageActivity

/**
 * Click listener that picks its action by kind. Kind 9: the new-room failure page's redecorate
 * button opens AddDesignActivity.
 */
class NavClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            9 -> {
                val activity = target as TextToImageActivity
                AnalyticsLogger.logEvent("ClickNewRoomFailurePageRedecorate")
                activity.startActivity(Intent(activity, AddDesignActivity::class.java))
            }
        }
    }
}
