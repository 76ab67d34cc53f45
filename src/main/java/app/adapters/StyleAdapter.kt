/*
 * Shows Style entries as a single-choice RecyclerView list using the corner_item layout. Each row
 * has a cover, a localized name, a badge that may be hidden and a highlighted or plain background.
 * selectedPosition is read in onBindViewHolder and changed by selectStyle, which rebinds both the
 * old and the new row. Taps are handed to CornerClickListener2 with the row position and this
 * adapter. Row 0 shows a fixed remove icon.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.CornerClickListener2
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.Style

/**
 * 风格选择适配器
 */
class StyleAdapter(
    val roomTypes: List<Style>,
    val click: (Style, Int) -> Unit
) : RecyclerView.Adapter<StyleAdapter.StyleHolder>() {

    @JvmField var selectedPosition = -1

    inner class StyleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.cover)
        val badge: ImageView = view.findViewById(R.id.badge)
        val nameText: TextView = view.findViewById(R.id.name_text)
        val container: LinearLayout = view.findViewById(R.id.container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.corner_item, parent, false)
        return StyleHolder(view)
    }

    override fun onBindViewHolder(holder: StyleHolder, position: Int) {
        val item = roomTypes[position]
        if (position == 0) {
            holder.cover.setImageResource(R.mipmap.remove_red)
        } else {
            Glide.with(holder.itemView.context).load(item.cover).centerCrop()
                .into(holder.cover)
        }
        holder.nameText.text = BitmapUtil.getLocalizedStyleName(item)
        // 第2到第10项隐藏角标
        holder.badge.visibility = if (position != 0 && position <= 9) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.itemView.setOnClickListener(CornerClickListener2(position, this))
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.sel_style)
        } else {
            holder.container.setBackgroundResource(R.drawable.sel_style2)
        }
    }

    override fun getItemCount(): Int = roomTypes.size

    /**
     * 选中风格，找不到时抛出 NoSuchElementException
     */
    fun selectStyle(name: String, isPointLicht: Boolean) {
        // When isPointLicht is true, the name is ignored and row 0 is selected.
        if (isPointLicht) {
            notifyItemChanged(selectedPosition)
            selectedPosition = 0
            notifyItemChanged(0)
        } else {
            notifyItemChanged(selectedPosition)
            // If first throws, the old row has already been refreshed and selectedPosition keeps
            // its previous value.
            selectedPosition = roomTypes.indexOf(roomTypes.first { it.styleName == name })
            notifyItemChanged(selectedPosition)
        }
    }
}
