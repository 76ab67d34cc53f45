/*
 * Shows or hides the room-video header as native ad loads succeed or fail. It acts only while the
 * failure layout is visible; otherwise neither callback changes anything.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.view.View
import android.widget.LinearLayout
import com.vk.valrovia.ui.RoomVideoActivity
import app.ui.binding.ChatBaseBinding as RoomVideoBinding

class RoomVideoLayoutListener(@JvmField val activity: RoomVideoActivity) :
    FenvaLinManager.NativeAdListener
{
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        val failLayout: View = (activity.binding as RoomVideoBinding).failLayout
        if (failLayout.getVisibility() == 0) {
            // VIP users never get the header shown here. The flag is read from the private "VIP"
            // preferences file and defaults to false, so a missing flag counts as non-VIP.
            if (!activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                (activity.binding as RoomVideoBinding).header.setVisibility(0)
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        val failLayout: View = (activity.binding as RoomVideoBinding).failLayout
        if (failLayout.getVisibility() == 0) {
            (activity.binding as RoomVideoBinding).header.setVisibility(8)
        }
    }
}
