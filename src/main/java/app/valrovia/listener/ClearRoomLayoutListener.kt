/*
 * Toggles the mask editor's rootLayout as a native ad loads or fails, and does nothing once the
 * activity is finishing or destroyed. A loaded ad shows it unless the "vip" preference flag is
 * true; a failed ad hides it regardless.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.MaskEditorBinding
import com.vk.valrovia.ui.ClearRoomActivity

class ClearRoomLayoutListener(@JvmField val activity: ClearRoomActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // While captionLayout is visible the loaded ad is not shown, though a later failure
            // still hides rootLayout.
            if ((activity.binding as MaskEditorBinding).captionLayout.visibility == View.VISIBLE) return
            if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                // VIP 用户：保持隐藏
            } else {
                (activity.binding as MaskEditorBinding).rootLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            (activity.binding as MaskEditorBinding).rootLayout.visibility = View.GONE
        }
    }
}
