/*
 * Shows saved question-and-answer pairs. The question and its minuteTime go in as plain text. The
 * answer passes through the app's rich-text renderer, fetched for the history detail activity.
 */
package app.furniture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import richtext.AppServices
import com.vk.valrovia.R
import com.vk.valrovia.data.QA
import com.vk.valrovia.ui.AIExpertHistoryDetailActivity

class QaAdapter(
    val activity: AIExpertHistoryDetailActivity,
    val items: ArrayList<QA>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return QaViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_ai_expert_history_qa,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QaViewHolder

        val qa = items[position]

        holder.questionView.text = qa.question
        holder.timeView.text = qa.minuteTime
        // The answer is rendered rather than set directly, so its markup becomes styled text. The
        // renderer is fetched again on every bind.
        AppServices.getRichTextRenderer(activity).render(holder.answerView, qa.answer)
    }

    override fun getItemCount(): Int = items.size

    inner class QaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionView: TextView = itemView.findViewById(R.id.tv_question)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val answerView: TextView = itemView.findViewById(R.id.answer)
    }
}
