/*
 * Shows or hides the history screen's ad container, layoutA, as the native ad loads or fails. Both
 * callbacks act only while the activity is neither finishing nor destroyed. A load shows the
 * container only for non-VIP users. A failure hides it whatever the VIP state.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import app.fenvalin.manager.FenvaLinManager.NativeAdListener
import com.vk.valrovia.ui.AIExpertHistoryActivity

class AIExpertBannerListener(private val activity: AIExpertHistoryActivity) : NativeAdListener {

    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        // 确保活动未关闭
        if (!activity.isFinishing && !activity.isDestroyed) {
            // 检查用户是否为VIP，并获取偏好设置
            val isVip: Boolean =
                activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)

            // 如果用户不是VIP，则进行后续操作
            if (!isVip) {
                // 获取布局项，并设置为可见状态
                val layoutItem: LinearLayout = activity.binding.layoutA
                // VIP users keep whatever visibility the layout already had. A missing flag reads
                // as false, so such a user sees the container.
                layoutItem.visibility = View.VISIBLE
            }
        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        // 检查活动实例是否仍然有效
        if (!activity.isFinishing && !activity.isDestroyed) {
            // 广告加载失败时的处理
            activity.binding.layoutA.visibility = View.GONE
        }
    }

}
