/*
 * Follows the native ad result on the preview screen. A loaded ad makes the container visible
 * unless the stored "vip" preference is true, and a failed load always hides it, without checking
 * any other view first.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity

class FastGoLayoutListener(val activity: FastGoRedecoratePreviewActivity) :
    FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        val sp = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
        val vip = sp.getBoolean("vip", false)
        if (!vip) {
            activity.binding.container.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        activity.binding.container.visibility = View.GONE
    }
}
