package listeners

import androidx.recyclerview.widget.LinearLayoutManager
import app.furniture.ChoiceListAdapter
import com.vk.valrovia.ui.AIExpertActivity

/**
 * Shows the AI expert's suggested questions (activity.questions) as a choice list; a tapped
 * question goes to the activity's onClick. Run on the UI thread.
 */
class UiRunnable(val activity: AIExpertActivity) : Runnable {
    override fun run() {
        if (activity.isDestroyed || activity.isFinishing) return
        activity.binding.contentList.layoutManager = LinearLayoutManager(activity)
        activity.binding.contentList.adapter = ChoiceListAdapter(activity, activity.questions, 0, activity)
    }
}
