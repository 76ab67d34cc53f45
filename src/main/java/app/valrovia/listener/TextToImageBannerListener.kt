/*
 * Shows or hides the text-to-image screen's photoContainer as the native ad loads or fails, acting
 * only while the activity is neither finishing nor destroyed.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import app.fenvalin.manager.FenvaLinManager.NativeAdListener
import com.vk.valrovia.ui.TextToImageActivity

/**
 * 广告加载的监听器
 */
class TextToImageBannerListener(private val activity: TextToImageActivity) : NativeAdListener {

    // 广告加载成功时的回调
    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        // 判断activity是否正在被关闭或已经被销毁
        if (!activity.isFinishing && !activity.isDestroyed) {
            // 如果用户不是VIP，则显示广告布局
            val isUserVip: Boolean =
                activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)
            // The VIP flag is read fresh on each load and defaults to false, so a user with no
            // stored flag sees the container. VIP users keep its current visibility.
            if (!isUserVip) {
                val displayLayout: LinearLayout = activity.binding.photoContainer
                displayLayout.visibility = View.VISIBLE
            }
        }
    }

    // 广告加载失败时的回调
    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        // 判断activity是否正在被关闭或已经被销毁
        if (!activity.isFinishing && !activity.isDestroyed) {
            // 隐藏广告
            val displayLayout: LinearLayout = activity.binding.photoContainer
            // The container is hidden on failure regardless of VIP state, so a failed ad never
            // leaves an empty container showing.
            displayLayout.visibility = View.GONE
        }
    }

}
