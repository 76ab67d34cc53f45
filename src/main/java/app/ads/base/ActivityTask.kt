package app.ads.base

import app.ui.binding.AbstractAiAssistantBinding
import com.vk.valrovia.ui.AddDesignActivity
import java.util.concurrent.Future

/**
 * Small posted task; [kind] picks what it does with [target], which is cast to the type that kind
 * expects.
 */
class ActivityTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // The add-design failure page has just replaced the form: the scroll area goes
                // back to its top, so the page is seen from its start whatever the form's scroll.
                val activity = target as AddDesignActivity
                (activity.mViewBinding as AbstractAiAssistantBinding).scrollArea.scrollTo(0, 0)
            }
            5 -> {
                // The guarded future finished: its scheduled timeout is no longer needed.
                (target as Future<*>).cancel(true)
            }
        }
    }
}
