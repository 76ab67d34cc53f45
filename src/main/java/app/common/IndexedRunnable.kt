package app.common

import android.view.View
import com.vk.valrovia.ui.CornerActivity

/**
 * UI-thread task picked by kind. Kind 3: the prompt translation for a corner design failed, so the
 * progress popup closes and the failure page shows.
 */
class IndexedRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as CornerActivity
                if (activity.isFinishing || activity.isDestroyed) return
                activity.loadingDialog?.dismiss()
                activity.binding.contentLayout.visibility = View.VISIBLE
            }
        }
    }
}
