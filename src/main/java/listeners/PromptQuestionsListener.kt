package listeners

import api.PromptClient
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.data.prompts.GetPromptResponse
import com.vk.valrovia.ui.AIExpertActivity

/** The bot's suggested questions go into the expert screen's list, shown as when they come in its "prompts" extra. */
class PromptQuestionsListener(private val activity: AIExpertActivity) : PromptClient.QuestionsListener {
    override fun onQuestions(response: GetPromptResponse) {
        activity.questions.addAll(response.questions)
        activity.runOnUiThread(UiRunnable(activity))
    }

    override fun onError(message: String) {
        activity.runOnUiThread { ToastUtils.showShort(message) }
    }
}
