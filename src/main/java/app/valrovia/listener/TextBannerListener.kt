/*
 * Native ad callback for TextToImageActivity that drives roomTypeContainer only while failLayout
 * is visible: a load shows it unless the user is VIP, a failure hides it, and with failLayout
 * hidden both callbacks change nothing.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.BaseColorPickerBinding
import com.vk.valrovia.ui.TextToImageActivity

/** Toggles the ad container of [TextToImageActivity] while its fail layout is shown. */
class TextBannerListener(val activity: TextToImageActivity) :
    FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(adView: LinearLayout) {
        // The container changes only while the fail layout is showing.
        if ((activity.binding as BaseColorPickerBinding).failLayout.visibility == View.VISIBLE) {
            // The VIP state is the "vip" boolean in the "VIP" preferences, false when absent.
            val isVipUser =
                activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)
            if (!isVipUser) {
                (activity.binding as BaseColorPickerBinding).roomTypeContainer.visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(adView: LinearLayout) {
        if ((activity.binding as BaseColorPickerBinding).failLayout.visibility == View.VISIBLE) {
            (activity.binding as BaseColorPickerBinding).roomTypeContainer.visibility =
                View.GONE
        }
    }
}
