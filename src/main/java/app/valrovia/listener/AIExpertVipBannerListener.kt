/*
 * Shows or hides the AI expert page's container from the native banner's load result. A loaded ad
 * makes the container visible only when the "vip" flag in the VIP preferences is false or absent,
 * and a failed load hides it.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.AIExpertActivity

/**
 * AI 专家页 VIP 横幅广告回调。加载成功且用户非 VIP 时显示容器。
 */
class AIExpertVipBannerListener(
    val activity: AIExpertActivity
) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(adView: LinearLayout) {
        // Returns before any binding access once the activity is finishing or destroyed, so a late
        // ad callback changes nothing.
        if (activity.isFinishing || activity.isDestroyed) return
        val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
        val isVip = prefs.getBoolean("vip", false)
        if (!isVip) {
            activity.binding.container.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdFailed(adView: LinearLayout) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding.container.visibility = View.GONE
    }
}
