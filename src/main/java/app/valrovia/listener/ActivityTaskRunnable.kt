package app.valrovia.listener

import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.TextToImageActivity

/**
 * UI-thread task picked by kind. Kind 2: the Corner decorative list update. Kind 4: the prompt translation for a new room failed, so the
 * progress popup closes and the failure page opens.
 */
class ActivityTaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                // The Corner workflow answered: the decorative list shows the new elements and the
                // refresh spin stops.
                val activity = target as CornerActivity
                if (activity.isFinishing || activity.isDestroyed) return
                activity.updateDecorativeList()
            }
            4 -> {
                val activity = target as TextToImageActivity
                if (activity.isFinishing || activity.isDestroyed) return
                activity.loadingDialog.dismiss()
                activity.showFailurePage()
            }
        }
    }
}
