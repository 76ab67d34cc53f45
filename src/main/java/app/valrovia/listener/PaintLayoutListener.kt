/*
 * Native-ad listener for PaintActivity that switches controlsLayout depending on the ad result,
 * but only while failLayout is VISIBLE. A failed ad hides the controls, and a loaded ad shows them
 * unless the user is VIP; with failLayout in any other state, both callbacks leave the controls as
 * they are.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import app.ui.binding.ColorEditorBaseBinding
import com.vk.valrovia.ui.PaintActivity

class PaintLayoutListener(val activity: PaintActivity) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdFailed(layout: LinearLayout) {
        val activity = activity as PaintActivity
        // Hide the controls while the fail layout is shown
        val failLayoutVisibility = (activity.binding as ColorEditorBaseBinding).failLayout.visibility

        // The controls are hidden only while the fail layout is showing.
        if (failLayoutVisibility == View.VISIBLE) {
            (activity.binding as ColorEditorBaseBinding).controlsLayout.visibility = View.GONE
        }
    }

    override fun onNativeAdLoaded(layout: LinearLayout) {
        val activity = activity as PaintActivity
        val failLayoutVisibility = (activity.binding as ColorEditorBaseBinding).failLayout.visibility

        if (failLayoutVisibility == View.VISIBLE) {
            val vipPrefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
            // VIP status comes from the "VIP" preferences with false as default, so VIP users keep
            // the controls in whatever state they already had.
            if (!vipPrefs.getBoolean("vip", false)) {
                (activity.binding as ColorEditorBaseBinding).controlsLayout.visibility = View.VISIBLE
            }
        }
    }
}
