package app.dispatch

import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.CalculatorResultActivity

/**
 * UI-thread work posted from network callbacks; [kind] selects the branch, [target] and [argument]
 * are its operands, cast to that branch's types.
 */
class UiTaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /** The chat's daily-limit error (code 4016): the raw error text is shown in the chat. */
    constructor(activity: AIExpertChatActivity, error: String) : this(0, activity, error)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as AIExpertChatActivity
                val error = argument as String
                if (activity.isDestroyed || activity.isFinishing) return
                // The last row is the bot's placeholder added with the question; it shows the
                // error text instead of the empty answer.
                val last = activity.messages.lastOrNull()
                if (last != null && last.from == 0) {
                    last.content = error
                    activity.adapter.setMessages(activity.messages)
                }
            }
            2 -> {
                val activity = target as CalculatorResultActivity
                val error = argument as String
                // The estimate failed: the progress dialog goes away and the error is shown.
                activity.resultAdLoader?.dismiss()
                ToastUtils.showShort(error)
            }
            // Kinds without a branch here (3 from app/valrovia/tasks/DispatchRunnable, 12 from
            // ActivityResultHandler) are not written yet; they fail loudly instead of doing nothing.
            else -> throw IllegalArgumentException("UiTaskRunnable: no branch for kind $kind")
        }
    }
}
