/*
 * Shows ReplaceActivity's layoutTop after a native ad load for non-VIP users, unless layout2 is
 * visible, and hides it on failure.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.ReplaceActivity

class ReplaceLayoutListener(
    private val activity: ReplaceActivity
) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(adView: LinearLayout) {
        if (activity.isFinishing || activity.isDestroyed) return

        // Both INVISIBLE and GONE for layout2 allow the top area to appear.
        if (activity.binding.layout2.visibility != View.VISIBLE) {
            val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
            val isVip = prefs.getBoolean("vip", false)
            if (!isVip) {
                activity.binding.layoutTop.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(adView: LinearLayout) {
        if (activity.isFinishing || activity.isDestroyed) return
        // Unlike loading, failure hides layoutTop whatever state layout2 is in.
        activity.binding.layoutTop.visibility = View.GONE
    }
}
