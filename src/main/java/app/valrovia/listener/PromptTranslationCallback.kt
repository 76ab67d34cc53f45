package app.valrovia.listener

import app.common.IndexedRunnable
import com.vk.valrovia.ui.CornerActivity
import kotlin.jvm.internal.Ref

/**
 *  Prompt translation callback.
 *  Receives the translated prompt; when isFailed is true the generation is stopped,
 *  otherwise it starts with the translated prompt.
 */
class PromptTranslationCallback(
    private val activity: CornerActivity,
    private val promptRef: Ref.ObjectRef<String>
) : (String, Boolean) -> Unit {
    override fun invoke(translatedPrompt: String, isFailed: Boolean) {
        // On failure the timer is cancelled before the UI-thread runnable is posted. On success,
        // generation receives both the translated prompt and the original held in promptRef.
        if (isFailed) {
            activity.timer.cancel()
            activity.runOnUiThread(IndexedRunnable(activity, 3))
        } else {
            activity.doStart(translatedPrompt, promptRef.element)
        }
    }
}
