/*
 * Shows or hides the calculator result screen's ad root layout as the native ad loads or fails,
 * but only while the activity is still alive. A successful load shows it only for non-VIP users. A
 * failure hides it for everyone.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import app.fenvalin.manager.FenvaLinManager.NativeAdListener
import app.ui.binding.PieChartBinding
import com.vk.valrovia.ui.CalculatorResultActivity

class CalculatorBannerListener(private val activity: CalculatorResultActivity) : NativeAdListener {

    override fun onNativeAdLoaded(linearLayout: LinearLayout) {
        // 确保活动尚未结束或销毁
        if (!activity.isFinishing && !activity.isDestroyed) {

            // 检查VIP状态
            val isVip: Boolean =
                activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)

            // 如果非VIP
            if (!isVip) {

                // activity.binding must be a PieChartBinding; any other binding type throws
                // ClassCastException here and in the failure path.
                var binding = activity.binding as PieChartBinding

                // 显示 rootLayout
                binding.rootLayout.visibility = View.VISIBLE

            }

        }
    }

    override fun onNativeAdFailed(linearLayout: LinearLayout) {
        // 确保活动尚未结束或销毁
        if (!activity.isFinishing && !activity.isDestroyed) {
            var binding = activity.binding as PieChartBinding

            // 隐藏 rootLayout
            binding.rootLayout.visibility = View.GONE

        }
    }

}
