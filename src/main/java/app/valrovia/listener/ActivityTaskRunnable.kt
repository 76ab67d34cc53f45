package app.valrovia.listener

import com.vk.valrovia.ui.TextToImageActivity

/**
 * UI-thread task picked by kind. Kind 4: the prompt translation for a new room failed, so the
 * progress popup closes and the failure page opens.
 */
class ActivityTaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val activity = target as TextToImageActivity
                if (activity.isFinishing || activity.isDestroyed) return
                activity.loadingDialog.dismiss()
                activity.showFailurePage()
            }
        }
    }
}
