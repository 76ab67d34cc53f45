/*
 * Shows a vertical list of QASection entries, each with a title and its own nested RecyclerView of
 * questions. Binding a section builds a fresh AIExpertQuestionAdapter from that section's designs
 * and the shared click listener, so question taps from any section reach one callback.
 */
package com.vk.valrovia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R
import com.vk.valrovia.data.QASection

class AIExpertSectionAdapter(private val sections: ArrayList<QASection>, private val itemClickListener: AIExpertQuestionAdapter.QuestionClickListener) : RecyclerView.Adapter<AIExpertSectionAdapter.SectionViewHolder>() {

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: AIExpertSectionAdapter.SectionViewHolder, position: Int) {
        val recyclerView = holder.designList
        val item = sections[position]
        holder.titleText.text = item.title

        // A section with no questions keeps its title, but its nested list is set to GONE so it
        // takes no space.
        if (item.designs.size == 0) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
        }

        // A new layout manager and adapter are set on every bind, so a recycled holder never keeps
        // the previous section's questions.
        recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = AIExpertQuestionAdapter(item.designs, itemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AIExpertSectionAdapter.SectionViewHolder {
        return SectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.notification_big_picture_base, parent, false)
        )
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tvSectionTitle)
        val designList: RecyclerView = view.findViewById(R.id.rvDesign)
    }
}
