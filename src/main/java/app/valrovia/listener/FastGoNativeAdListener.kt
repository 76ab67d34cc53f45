/*
 * Shows or hides FastGoNewRoomPreviewActivity's ad container as the native ad loads or fails, and
 * changes nothing once the activity is finishing or destroyed.
 */
package app.valrovia.listener

import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity

class FastGoNativeAdListener(val activity: FastGoNewRoomPreviewActivity) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        // A user with vip set in the VIP preferences never has the container shown on load; it
        // keeps whatever visibility it had.
        if (!activity.isFinishing && !activity.isDestroyed &&
            !activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)
        ) {
            activity.binding.container.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.container.visibility = View.GONE
        }
    }
}
