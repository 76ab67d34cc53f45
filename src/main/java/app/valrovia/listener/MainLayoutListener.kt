/*
 * Shows adContainer on MainActivity when a native ad loads, unless the VIP preference flag is set.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.vk.valrovia.ui.MainActivity
import app.ui.binding.ScreenBindingBase

class MainLayoutListener(private val activity: MainActivity) : FenvaLinManager.NativeAdListener {
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) (activity.binding as ScreenBindingBase).adContainer.visibility = View.VISIBLE
    }

    /**
     * A failure changes nothing, so adContainer keeps whatever visibility it already has.
     */
    override fun onNativeAdFailed(linearLayout: LinearLayout) {

    }
}
