/*
 * Binds each room section to a row holding its icon, its title, a click handler on the details
 * view and a nested two-column grid of its designs. Each bind builds a new layout manager and a
 * new DesignListAdapter over the section's own design list. The inner grid therefore shows that
 * list as it stands at bind time.
 */
package com.vk.valrovia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.data.RoomType
import com.vk.valrovia.data.Section
import app.valrovia.listener.SectionClickListener

class SectionAdapter(
    private val sections: List<Section>,
    private val listener: DesignListAdapter.OnDesignClickListener?
) : RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false))
    }

    /**
     * Counts the list given at construction. RedecorateFragment passes its companion list, so
     * removing designs changes a section's contents but not this count.
     */
    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) = with(holder.recyclerView) {
        val section = sections[position]
        // Looks up the room type by section title. For an unknown title the icon is cleared, so a
        // recycled row does not keep its earlier image. Throws if MyApp.instance is null.
        val roomType = MyApp.instance!!.typeMap[section.title]
        if (roomType != null) {
            holder.iconView.setImageResource(roomType.iconResId)
        } else {
            holder.iconView.setImageDrawable(null)
        }
        holder.titleView.text = section.title

        // Replaces any handler left from the row's earlier section with one bound to this holder
        // and this section.
        holder.detailsView.setOnClickListener(SectionClickListener(2, holder, section))
        // Nếu không có designs, ẩn RecyclerView
        if (section.designs.isEmpty()) {
            holder.recyclerView.visibility = View.GONE
        } else {
            holder.recyclerView.visibility = View.VISIBLE
        }

        // Set on every bind, because a recycled row may have come from another section.
        holder.recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 2)

        // The adapter wraps section.designs directly, which is the same list RedecorateFragment
        // edits when a DesignEvent arrives.
        val adapter = DesignListAdapter(section.designs, listener)
        holder.recyclerView.adapter = adapter
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_room_icon)
        val titleView: TextView = itemView.findViewById(R.id.tv_room_name)
        val detailsView: TextView = itemView.findViewById(R.id.tv_details)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_room)
    }
}
