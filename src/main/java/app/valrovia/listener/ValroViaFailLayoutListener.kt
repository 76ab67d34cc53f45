/*
 * Shows or hides llBannerAd on ValroViaDesignActivity as a native ad loads or fails, but only
 * while failLayout is visible; otherwise both callbacks change nothing.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.vk.valrovia.ui.ValroViaDesignActivity
import app.ui.binding.ValroViaDesignBinding

class ValroViaFailLayoutListener(val activity: ValroViaDesignActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        // A load shows the banner only for users without the VIP flag.
        if ((activity.binding as ValroViaDesignBinding).failLayout.visibility == View.VISIBLE && !activity.getSharedPreferences(
                "VIP", Context.MODE_PRIVATE
            ).getBoolean("vip", false)
        ) (activity.binding as ValroViaDesignBinding).llBannerAd.visibility = View.VISIBLE
    }

    /**
     * A failure hides the banner for every user.
     */
    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if ((activity.binding as ValroViaDesignBinding).failLayout.visibility == View.VISIBLE) (activity.binding as ValroViaDesignBinding).llBannerAd.visibility = View.GONE

    }
}
