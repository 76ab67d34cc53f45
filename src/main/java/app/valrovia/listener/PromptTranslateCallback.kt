/*
 * Receives the result of translating a prompt. On error it cancels the activity's timer and posts
 * a DeferredRunnable built with 1 to the UI thread; otherwise it starts generation with the
 * translated text and the value held in promptRef.
 */
package app.valrovia.listener

import app.worker.DeferredRunnable
import com.vk.valrovia.ui.AddDesignActivity
import kotlin.jvm.internal.Ref.ObjectRef

class PromptTranslateCallback(private val activity: AddDesignActivity, private val promptRef: ObjectRef<String>) : Function2<String, Boolean, Unit> {
    override fun invoke(translatedPrompt: String, hasError: Boolean) {
        if (hasError) {
            this.activity.timer.cancel()
            this.activity.runOnUiThread(DeferredRunnable(this.activity, 1))
        } else {
            // promptRef.element is read when the callback runs, so a value set after this object
            // was created is used.
            this.activity.generate(translatedPrompt, this.promptRef.element)
        }
    }
}
