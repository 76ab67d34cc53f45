package handlers

import app.ui.binding.EditRoomBinding
import app.valrovia.listener.DesignItem
import com.vk.valrovia.ui.EditRoomActivity

/**
 * Main-thread follow-up of a delivered result; [kind] picks the branch, [target] and [argument] are
 * cast to its types.
 */
class ResultRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                // The edited room joins the designs list under the text it was asked with (a
                // later request then edits it, see AsyncActionRunnable), the list shows that
                // newest row, and the progress dialog closes.
                val activity = target as EditRoomActivity
                val resultUrl = argument as String
                activity.styles.add(DesignItem(resultUrl, activity.reportKey ?: ""))
                activity.designMyAdapter.notifyDataSetChanged()
                (activity.binding as EditRoomBinding).C.scrollToPosition(activity.styles.size - 1)
                activity.loadingDialog?.dismiss()
            }
        }
    }
}
