/*
 * Shows or hides the header of the activity's list binding as the native ad loads or fails, never
 * showing it for VIP users.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.ListBaseBinding
import com.vk.valrovia.ui.AIExpertHistoryDetailActivity

class HistoryBannerListener(@JvmField val activity: AIExpertHistoryDetailActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        // Skips any view change once the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        (activity.binding as ListBaseBinding).header.setVisibility(View.GONE)
    }

    override fun onNativeAdLoaded(adContainer: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // VIP state comes from the "VIP" preferences file, key "vip", defaulting to false, so
            // a missing entry lets the header show.
            if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                (activity.binding as ListBaseBinding).header.setVisibility(View.VISIBLE)
            }
        }
    }
}
