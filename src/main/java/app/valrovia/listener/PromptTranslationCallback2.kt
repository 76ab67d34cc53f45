/*
 * Handles a translated prompt: on timeout it cancels the activity's timer and posts
 * ActivityTaskRunnable mode 4 to the UI thread, otherwise it starts generation with the
 * translation and the Ref's current element.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.TextToImageActivity
import kotlin.jvm.internal.Ref

class PromptTranslationCallback2(
    private val activity: TextToImageActivity,
    private val promptRef: Ref.ObjectRef<*>
) : (String, Boolean) -> Unit {

    override fun invoke(translatedPrompt: String, isTimeout: Boolean) {
        if (isTimeout) {
            activity.timer.cancel()
            activity.runOnUiThread(ActivityTaskRunnable(activity, 4))
        } else {
            activity.startGeneration(translatedPrompt, promptRef.element as String?)
        }
    }
}
