/*
 * Shows a list of QA items as rows, each displaying its question text, and hands the tapped QA to
 * the supplied listener. The section adapter creates one instance per section and passes in its
 * own listener, so every row in every section reports to the same callback.
 */
package com.vk.valrovia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R
import com.vk.valrovia.data.QA

class AIExpertQuestionAdapter(
    private val designs: List<QA>,
    @JvmField val itemClickListener: QuestionClickListener
) : RecyclerView.Adapter<AIExpertQuestionAdapter.QuestionViewHolder>() {

    interface QuestionClickListener {
        fun onItemClick(item: QA)
    }

    class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val questionText: TextView = view.findViewById(R.id.tvQuestion)
    }

    override fun getItemCount(): Int {
        return designs.size
    }

    /**
     * The click lambda captures the QA bound at this position, and rebinding a recycled holder
     * replaces it, so a tap reports the item currently shown.
     */
    override fun onBindViewHolder(holder: AIExpertQuestionAdapter.QuestionViewHolder, position: Int) {
        val item = designs[position]
        holder.questionText.text = item.question
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AIExpertQuestionAdapter.QuestionViewHolder {
       return QuestionViewHolder(
           LayoutInflater.from(parent.context).inflate(R.layout.include_common_ui_setting_dialog, parent, false)
       )
    } 
}
