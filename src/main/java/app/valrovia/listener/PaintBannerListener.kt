/*
 * Shows or hides the paint screen's headerLayout as a native ad loads or fails, and does no work
 * once the activity is finishing or destroyed, so a closed screen's views are never touched. On a
 * successful load the header is shown only when bottomLayout is not VISIBLE and the VIP
 * preference's vip flag is false; on failure it is hidden whatever those states are.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.vk.valrovia.ui.PaintActivity

class PaintBannerListener(val activity: PaintActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (activity.binding.bottomLayout.visibility != View.VISIBLE) {
                val isVip = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)
                // For a VIP user the header keeps whatever visibility it already had; this branch
                // never hides it.
                if (!isVip) {
                    activity.binding.headerLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.headerLayout.visibility = View.GONE
        }
    }
}
