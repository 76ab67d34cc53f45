/*
 * Shows or hides the native ad container on the MyDesign screen as the ad loads or fails. Both
 * callbacks do nothing once the activity is finishing or destroyed. A loaded ad is shown only when
 * the "VIP" preferences do not hold vip as true; for a VIP user the container keeps its current
 * visibility.
 */
package app.valrovia.listener

import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import app.ui.binding.TabPagerLayoutBinding
import com.vk.valrovia.ui.MyDesignActivity

class MyDesignAdCallback(private val activity: MyDesignActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if (!(activity.isFinishing || activity.isDestroyed)) {
            // Mode 0 is MODE_PRIVATE, and a missing key reads as false, which counts as non-VIP.
            if (!activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                (activity.binding as TabPagerLayoutBinding).container.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if (!(activity.isFinishing || activity.isDestroyed)) {
            (activity.binding as TabPagerLayoutBinding).container.visibility = View.GONE
        }
    }
}
