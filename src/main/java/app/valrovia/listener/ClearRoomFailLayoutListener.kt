/*
 * Toggles the mask editor's panelLeft as a native ad loads or fails, but only while failLayout is
 * visible; otherwise both callbacks return at once. A loaded ad shows the panel unless the "vip"
 * flag in the "VIP" preferences is true, which leaves its visibility unchanged. A failed ad hides
 * it. The LinearLayout argument is not used.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.MaskEditorBinding
import com.vk.valrovia.ui.ClearRoomActivity

class ClearRoomFailLayoutListener(@JvmField val activity: ClearRoomActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if ((activity.binding as MaskEditorBinding).failLayout.visibility != View.VISIBLE) return
        if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
            // VIP 用户：保持隐藏
        } else {
            (activity.binding as MaskEditorBinding).panelLeft.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if ((activity.binding as MaskEditorBinding).failLayout.visibility != View.VISIBLE) return
        (activity.binding as MaskEditorBinding).panelLeft.visibility = View.GONE
    }
}
