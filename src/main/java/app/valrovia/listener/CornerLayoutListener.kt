/*
 * Shows the corner screen's rootLayout when a native ad loads for a non-VIP user, and hides it
 * when loading fails.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.CornerActivity

class CornerLayoutListener(
    private val activity: CornerActivity
) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(adView: LinearLayout) {
        // Skipped once the activity is finishing or destroyed, so the binding is not changed on a
        // closing screen.
        if (activity.isFinishing || activity.isDestroyed) return

        val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
        // Reads the private VIP preferences file; an absent key means not VIP.
        val isVip = prefs.getBoolean("vip", false)
        if (!isVip) {
            activity.binding.rootLayout.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdFailed(adView: LinearLayout) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding.rootLayout.visibility = View.GONE
    }
}
