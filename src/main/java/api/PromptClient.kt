package api

import android.content.Context
import com.vk.valrovia.data.prompts.GetPromptResponse

/** Holds what QuestionsResponseCallback reports to when the bot answers AIExpertActivity's request for questions. */
class PromptClient(val context: Context, val listener: QuestionsListener) {
    interface QuestionsListener {
        fun onQuestions(response: GetPromptResponse)
        fun onError(message: String)
    }
}
