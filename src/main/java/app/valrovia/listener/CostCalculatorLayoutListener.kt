/*
 * Shows or hides the inner ad container on the cost calculator screen when a native ad loads or
 * fails. Once the activity is finishing or destroyed, both callbacks do nothing.
 */
package app.valrovia.listener

import android.widget.LinearLayout
import com.vk.valrovia.ui.CostCalculatorActivity
import app.fenvalin.manager.FenvaLinManager

/** Listener that toggles the ad container on the cost calculator screen. */
class CostCalculatorLayoutListener(private val activity: CostCalculatorActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(ad: LinearLayout) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return
        }
        val pm = activity.getSharedPreferences("VIP", 0)
        // A loaded ad shows the container only for non-VIP users and leaves it as it was for VIP
        // users. A failure hides it for everyone.
        if (!pm.getBoolean("vip", false)) {
            activity.binding.innerContainer.setVisibility(0)
        }
    }

    override fun onNativeAdFailed(ad: LinearLayout) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return
        }
        activity.binding.innerContainer.setVisibility(8)
    }
}
