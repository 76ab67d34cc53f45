/*
 * Shows or hides the VIP banner on the result screen when a native ad loads or fails, but only
 * while the failure layout is visible (0 is View.VISIBLE).
 */
package app.valrovia.listener

import android.widget.LinearLayout
import com.vk.valrovia.ui.ResultActivity
import app.fenvalin.manager.FenvaLinManager

/** Listener that adjusts the result layout once a native ad loads/fails. */
class ResultLayoutListener(private val activity: ResultActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(ad: LinearLayout) {
        if (activity.binding.failLayout.getVisibility() == 0) {
            val pm = activity.getSharedPreferences("VIP", 0)
            // On load the banner appears only for non-VIP users. A failure hides it with no VIP
            // check.
            if (!pm.getBoolean("vip", false)) {
                activity.binding.vipBanner.setVisibility(0)
            }
        }
    }

    override fun onNativeAdFailed(ad: LinearLayout) {
        if (activity.binding.failLayout.getVisibility() == 0) {
            activity.binding.vipBanner.setVisibility(8)
        }
    }
}
