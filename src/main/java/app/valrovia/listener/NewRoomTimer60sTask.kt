/*
 * Timer task that logs the 60-second API-time event only when the loading dialog is still showing
 * at run time.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.TextToImageActivity

import java.util.TimerTask

class NewRoomTimer60sTask(private val activity: TextToImageActivity) : TimerTask() {

    override fun run() {
        // 如果加载对话框不为空且正在显示中，则记录事件
        val dialog = activity.loadingDialog
        if (dialog != null && dialog.isShow) {
            AnalyticsLogger.logEvent("NewRoomAPITime60s")
        }
    }
}
