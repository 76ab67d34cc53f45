package app.valrovia.listener

import com.vk.valrovia.ui.TextToImageActivity

/**
 * Run on the UI thread once the first preview has loaded. With a second URL (multiple designs) the
 * second preview loads next; with none the generation is reported as a success with the first URL.
 * kind 1 is the only kind built.
 */
class AsyncTaskRunner(
    val activity: TextToImageActivity,
    val first: String?,
    val second: String?,
    val kind: Int
) : Runnable {
    override fun run() {
        if (activity.multipleDesigns && !second.isNullOrEmpty()) {
            activity.loadSecondPreview(first, second)
        } else {
            TextToImageActivity.onGenerationSuccess(activity, first ?: "", second ?: "")
        }
    }
}
