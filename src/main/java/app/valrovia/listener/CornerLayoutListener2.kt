/*
 * Shows or hides the corner screen's header area based on the native ad result, but only while
 * contentLayout is visible. A loaded ad reveals the header for non-VIP users, based on the "vip"
 * flag in the "VIP" preferences (false when absent), and leaves it unchanged for VIP users. A
 * failed load hides the header.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.CornerActivity

class CornerLayoutListener2(val activity: CornerActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if (activity.binding.contentLayout.visibility == View.VISIBLE) {
            val sp = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
            val vip = sp.getBoolean("vip", false)
            if (!vip) {
                activity.binding.headerLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if (activity.binding.contentLayout.visibility == View.VISIBLE) {
            activity.binding.headerLayout.visibility = View.GONE
        }

    }
}
