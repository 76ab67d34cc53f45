package playback

import android.view.View
import com.vk.valrovia.ui.MyDesignDetailActivity

/**
 * Runs a screen's reaction to a completed purchase on the UI thread, chosen by kind.
 * Kind 2: the design detail screen hides its native ad slot, as the other screens do on a purchase.
 */
class BillingUpdateRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as MyDesignDetailActivity
                activity.binding.adContainer.visibility = View.GONE
            }
        }
    }
}
