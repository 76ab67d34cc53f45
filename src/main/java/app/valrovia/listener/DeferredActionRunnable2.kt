package app.valrovia.listener

import com.vk.valrovia.ui.TextToImageActivity

/**
 * Run on the UI thread once the second preview has loaded: reports the generation as a success
 * with both URLs. kind 1 is the only kind built.
 */
class DeferredActionRunnable2(
    val activity: TextToImageActivity,
    val first: String?,
    val second: String?,
    val kind: Int
) : Runnable {
    override fun run() {
        TextToImageActivity.onGenerationSuccess(activity, first ?: "", second ?: "")
    }
}
