/*
 * Timer task that logs the 30-second API-time event only if the loading dialog is still showing
 * when it runs.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.TextToImageActivity

import java.util.TimerTask

class NewRoomTimer30sTask(private val activity: TextToImageActivity) : TimerTask() {

    override fun run() {
        // 当加载对话框不为空并且正在显示时
        val dialog = activity.loadingDialog
        if (dialog != null && dialog.isShow) {
            AnalyticsLogger.logEvent("NewRoomAPITime30s")
        }
    }
}
