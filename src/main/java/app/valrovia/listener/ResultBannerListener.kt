/*
 * Native ad callback for ResultActivity that shows the ad container after a load and hides it
 * after a failure, doing nothing once the activity is finishing or destroyed so its binding is not
 * touched after teardown.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.ProfileScreenBaseBinding
import com.vk.valrovia.ui.ResultActivity

/** Shows the ad container of [ResultActivity] for non-VIP users once an ad is loaded. */
class ResultBannerListener(val activity: ResultActivity) :
    FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(adView: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val isVipUser =
                activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)
            // Users whose "vip" flag is set in the "VIP" preferences keep the container as it was.
            if (!isVipUser) {
                (activity.binding as ProfileScreenBaseBinding).adContainer.visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(adView: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            (activity.binding as ProfileScreenBaseBinding).adContainer.visibility =
                View.GONE
        }
    }
}
