package app.dispatch

import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.R
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.CalculatorResultActivity
import com.vk.valrovia.ui.ValroViaDesignActivity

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
            3 -> {
                val activity = target as ValroViaDesignActivity
                // A regeneration failed: its timers stop, the progress popup goes and the design
                // shown before (argument, its address) stays on screen.
                activity.timer.cancel()
                activity.progressDialog?.dismiss()
                activity.isRegenerating = false
                activity.isGenerating = false
                if (activity.isDestroyed || activity.isFinishing) return
                Toast.makeText(activity, activity.getString(R.string.generation_failed), Toast.LENGTH_LONG).show()
                (argument as String?)?.let { activity.loadResultImage(it) }
            }
            12 -> {
                // The camera pipeline's auto-exposure precapture: with no camera device here there is
                // nothing to trigger, so the waiting future completes at once.
                @Suppress("UNCHECKED_CAST")
                (argument as CallbackToFutureAdapter.Completer<Any?>).set(null)
            }
            else -> throw IllegalArgumentException("UiTaskRunnable: no branch for kind $kind")
        }
    }
}
