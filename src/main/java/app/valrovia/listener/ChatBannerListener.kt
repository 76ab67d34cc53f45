/*
 * Reacts to native ad results for the chat screen: the header becomes visible on load unless the
 * user is VIP, and is hidden on failure.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.AIExpertChatActivity

class ChatBannerListener(val activity: AIExpertChatActivity) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(adLayout: LinearLayout) {
        if (activity.isFinishing || activity.isDestroyed) return
        val isVip = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)
        if (!isVip) {
            activity.binding.header.visibility = View.VISIBLE
        }
    }

    /**
     * A failure hides the header even for non-VIP users, after the same finishing or destroyed
     * check.
     */
    override fun onNativeAdFailed(adLayout: LinearLayout) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding.header.visibility = View.GONE
    }
}
