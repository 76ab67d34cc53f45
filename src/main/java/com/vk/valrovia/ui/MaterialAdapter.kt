/*
 * Shows material names as selectable labels, using the single-select layout when singleSelect is
 * true and the other item layout otherwise. The row whose text equals selectedMaterial gets the
 * selected background and white text, and every other row gets the normal background and black
 * text. Clicking a label only calls the listener, so the caller must update selectedMaterial and
 * notify the adapter to move the highlight.
 */
package com.vk.valrovia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vk.valrovia.R

class MaterialAdapter(
    val singleSelect: Boolean,
    private val materials: List<String>,
    @JvmField val listener: OnMaterialClickListener?,
    @JvmField var selectedMaterial: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnMaterialClickListener {
        fun onMaterialClick(material: String)
    }

    class MaterialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.labelTextView)
    }

    override fun getItemCount(): Int = materials.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // singleSelect only changes which layout is inflated; binding is the same for both.
        if(singleSelect){
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.material_single_item, parent, false)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.material_item, parent, false)
        }

        return MaterialViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MaterialViewHolder
        val item = materials[position]
        viewHolder.label.setText(item)

        viewHolder.label.setOnClickListener {
            // Passes the label text; with no listener the click does nothing.
            listener?.onMaterialClick(item)
        }

        // Matched by string equality, so a null selectedMaterial highlights no row and duplicate
        // names are all highlighted. Both branches set background and color, because rows are
        // recycled.
        if (item == selectedMaterial) {
            viewHolder.label.setBackgroundResource(R.drawable.shape_material_selected)
            viewHolder.label.setTextColor(viewHolder.itemView.resources.getColor(R.color.white))
        } else {
            viewHolder.label.setBackgroundResource(R.drawable.shape_material_normal)
            viewHolder.label.setTextColor(viewHolder.itemView.resources.getColor(R.color.black))
        }

    }
}
