/*
 * Shows the m view when a native ad loads, unless the VIP preference flag is set, and hides it
 * when the ad fails to load.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.EditRoomActivity

class VipBannerListener(private val activity: EditRoomActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(layout: LinearLayout) {
        // Both callbacks skip finishing or destroyed activities, so a late ad result never touches
        // a closed screen's views.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("vip", false)) {
                activity.binding.m.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(layout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.m.visibility = View.GONE
        }
    }
}
