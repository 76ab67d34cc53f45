/*
 * Shows the custom style screen's nativeAdContainer when a native ad loads and hides it when
 * loading fails, skipping both once the activity is finishing or destroyed. When the "vip" flag in
 * the "VIP" preferences is true, a loaded ad leaves the container's visibility unchanged. It then
 * stays as the layout or an earlier failure set it.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.CustomStyleBinding
import com.vk.valrovia.ui.CustomStyleActivity

class CustomStyleLayoutListener(@JvmField val activity: CustomStyleActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                // VIP 用户：保持隐藏
            } else {
                (activity.binding as CustomStyleBinding).nativeAdContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            (activity.binding as CustomStyleBinding).nativeAdContainer.visibility = View.GONE
        }
    }
}
