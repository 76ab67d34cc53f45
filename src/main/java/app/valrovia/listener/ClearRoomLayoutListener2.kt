/*
 * Shows or hides panelRight on ClearRoomActivity as a native ad loads or fails; a load leaves the
 * panel unchanged for users with the VIP flag.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.vk.valrovia.ui.ClearRoomActivity
import app.ui.binding.MaskEditorBinding

class ClearRoomLayoutListener2(private val activity: ClearRoomActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        // Both callbacks return early once the activity is finishing or destroyed, so its binding
        // is not touched after teardown.
        if (activity.isFinishing || activity.isDestroyed) return
        if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                .getBoolean("vip", false)) (activity.binding as MaskEditorBinding).panelRight.visibility = View.VISIBLE
    }

    /**
     * A failure hides the panel for every user, VIP or not.
     */
    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        if (activity.isFinishing || activity.isDestroyed) return
        (activity.binding as MaskEditorBinding).panelRight.visibility = View.GONE
    }
}
