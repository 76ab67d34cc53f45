package app.valrovia.listener

import com.vk.valrovia.ui.TextToImageActivity

/**
 * Posted 2 s after the second preview failed to load: loads the same two URLs' second preview
 * again. kind 1 is the only kind built.
 */
class ArgsRetryTask(
    val activity: TextToImageActivity,
    val first: String?,
    val second: String?,
    val kind: Int
) : Runnable {
    override fun run() {
        activity.loadSecondPreview(first, second)
    }
}
