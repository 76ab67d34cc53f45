/*
 * Links native ad results to ReplaceActivity's layoutBottom and acts only while failLayout is
 * visible.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ui.ReplaceActivity

/** 广告加载监听：失败页可见时显示或隐藏底部广告区域 */
class ReplaceFailLayoutListener(
    private val activity: ReplaceActivity
) : FenvaLinManager.NativeAdListener {

    override fun onNativeAdLoaded(adView: LinearLayout) {
        val failLayout = activity.binding.failLayout
        // With failLayout hidden, a load changes nothing; the check happens at callback time, not
        // when the listener is created.
        if (failLayout.visibility == View.VISIBLE) {
            val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
            // A missing vip flag counts as non-VIP, so the bottom area shows.
            val isVip = prefs.getBoolean("vip", false)
            if (!isVip) {
                activity.binding.layoutBottom.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(adView: LinearLayout) {
        val failLayout = activity.binding.failLayout
        // Failure hides layoutBottom only under the same visibility condition.
        if (failLayout.visibility == View.VISIBLE) {
            activity.binding.layoutBottom.visibility = View.GONE
        }
    }
}
