/*
 * Shows the design screen's llBannerAd when a native ad loads, unless the "vip" preference flag is
 * true, and hides it when loading fails. Unlike the other layout listeners, neither callback
 * checks whether the activity is finishing or destroyed.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.ValroViaDesignBinding
import com.vk.valrovia.ui.ValroViaDesignActivity

class ValroViaLayoutListener(@JvmField val activity: ValroViaDesignActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
            // VIP 用户：保持隐藏
        } else {
            (activity.binding as ValroViaDesignBinding).llBannerAd.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        (activity.binding as ValroViaDesignBinding).llBannerAd.visibility = View.GONE
    }
}
