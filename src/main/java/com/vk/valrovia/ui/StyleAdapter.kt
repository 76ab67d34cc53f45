/*
 * Shows a list of Style covers with localized names and keeps one selected row, marked by
 * selectedPosition. Each bind loads the cover through Glide with a center crop, sets the name from
 * BitmapUtil.getLocalizedStyleName, and picks the selected or normal background. A click first
 * tells the listener the row's position and then calls selectPosition, which redraws the old and
 * new rows so the highlight moves. The lock icon depends only on the row position and
 * isPremiumLocked.
 */
package com.vk.valrovia.ui

import app.valrovia.listener.BitmapUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.Style

class StyleAdapter(
    val roomTypes: List<Style>, val isPremiumLocked: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected, so no row matches during binding.
     */
    var selectedPosition: Int = -1
    @JvmField var listener: OnStyleClickListener? = null

    interface OnStyleClickListener {
        fun onStyleClick(position: Int)
    }

    inner class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val coverImage: ImageView = view.findViewById(R.id.componentImageView)
        val styleName: TextView = view.findViewById(R.id.labelTextView)
        val container: LinearLayout = view.findViewById(R.id.container)
        val lockIcon: ImageView = view.findViewById(R.id.lockIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.component_rame_style_item, parent, false)
        return StyleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StyleViewHolder
        val container = viewHolder.container
        val s = roomTypes[position]

        Glide.with(viewHolder.itemView.context)
            .load(s.cover)
            .centerCrop()
            .into(viewHolder.coverImage)

        var style = s
        viewHolder.styleName.text = BitmapUtil.getLocalizedStyleName(style)
        // The click reports the position captured at bind time. The listener runs before the
        // highlight moves.
        viewHolder.itemView.setOnClickListener {
            listener?.onStyleClick(position)
            selectPosition(position)
        }

            // Positions 9 and up, the tenth item onward, show the lock icon only when
            // isPremiumLocked is false. Every other case hides it, which also resets recycled
            // rows.
            viewHolder.lockIcon.visibility =
                if (position >= 9 && !isPremiumLocked) View.VISIBLE else View.GONE

        // Both branches set a background, so a recycled row never keeps an old highlight.
        if (selectedPosition == position) {
            container.setBackgroundResource(R.drawable.shape_style_selected)
        } else {
            container.setBackgroundResource(R.drawable.shape_style_normal)
        }
    }

    override fun getItemCount(): Int {
        return roomTypes.size
    }

    /**
     * Tells the RecyclerView to redraw the old row, then changes the field and redraws the new
     * one, so onBindViewHolder paints the old row normal and the new one selected.
     */
    fun selectPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }
}
