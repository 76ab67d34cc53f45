/*
 * Toggles the detail page's rootLayout from native ad results: it is shown on load for non-VIP
 * users and hidden on failure.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.BrowseDetailActivity

/** 广告加载监听：详情页内容加载成功则显示 */
class BrowseLayoutListener(private val activity: BrowseDetailActivity) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(adView: LinearLayout) {
        // Ignores callbacks that arrive after the activity began finishing or was destroyed, so
        // its views are not touched.
        if (activity.isFinishing || activity.isDestroyed) return

        val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
        // A missing vip key reads as false, so users start as non-VIP.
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
