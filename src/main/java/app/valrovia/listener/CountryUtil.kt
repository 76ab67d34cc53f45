package app.valrovia.listener

import com.vk.valrovia.ui.CornerActivity

/**
 * Task picked by kind. Kind 1 (UI thread): the Corner workflow answered with a body that is not
 * valid JSON, so the decorative list's refresh spin stops; the list and isRequesting stay as they are.
 */
class CountryUtil(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as CornerActivity
                if (activity.isFinishing || activity.isDestroyed) return
                activity.binding.footerIcon.clearAnimation()
            }
        }
    }
}
