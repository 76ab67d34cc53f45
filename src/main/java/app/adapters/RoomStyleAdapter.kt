/*
 * Shows room styles as a single-choice RecyclerView list built from the corner_item layout, with a
 * cover, a localized name and a highlighted or plain background per row. selectedPosition is
 * shared state. onBindViewHolder reads it to choose the background, while selectRoomStyle and
 * RoomStyleItemClickListener change it and rebind both the old and the new row. Row 0 shows a
 * fixed remove icon. A tap hands the whole RoomStyle and its index to the StyleSelectHandler.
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
import app.valrovia.listener.StyleSelectHandler
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.corner.RoomStyle

/**
 * 房间样式选择适配器
 */
class RoomStyleAdapter(
    val roomStyles: ArrayList<RoomStyle>,
    val view: StyleSelectHandler
) : RecyclerView.Adapter<RoomStyleAdapter.RoomStyleHolder>() {

    /**
     * -1 until a row is chosen, meaning no row is highlighted.
     */
    var selectedPosition = -1

    inner class RoomStyleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.cover)
        val badge: ImageView = view.findViewById(R.id.badge)
        val nameText: TextView = view.findViewById(R.id.name_text)
        val container: LinearLayout = view.findViewById(R.id.container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomStyleHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.corner_item, parent, false)
        return RoomStyleHolder(view)
    }

    override fun onBindViewHolder(holder: RoomStyleHolder, position: Int) {
        val item = roomStyles[position]
        // Row 0 uses the remove icon; only later rows hide the badge and load the cover via Glide.
        if (position == 0) {
            holder.cover.setImageResource(R.mipmap.remove_red)
        } else {
            holder.badge.visibility = View.GONE
            Glide.with(holder.itemView.context).load(item.cover).centerCrop()
                .into(holder.cover)
        }
        
        // An empty localized name falls back to styleName.
        holder.nameText.text = BitmapUtil.getLocalizedRoomStyleName(item)
            .takeIf { it.isNotEmpty() } ?: item.styleName
            
        // The listener keeps the position given at this bind.
        holder.itemView.setOnClickListener(RoomStyleItemClickListener(position, this))
        
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.sel_style)
        } else {
            holder.container.setBackgroundResource(R.drawable.sel_style2)
        }
    }

    override fun getItemCount(): Int = roomStyles.size

    fun selectRoomStyle(name: String, isFirstClick: Boolean) {
        if (isFirstClick) {
            // 选中首个项目
            notifyItemChanged(selectedPosition)
            selectedPosition = 0
            notifyItemChanged(0)
        } else {
            // 选中指定的style，找不到时抛出 NoSuchElementException
            notifyItemChanged(selectedPosition)
            // If first throws, selectedPosition keeps its previous value.
            selectedPosition = roomStyles.indexOf(roomStyles.first { it.styleName == name })
            notifyItemChanged(selectedPosition)
        }
    }
}

/** A style row tap: moves the highlight to this row and tells the screen which style was picked. */
class RoomStyleItemClickListener(val position: Int, val adapter: RoomStyleAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: with row 1 selected and row 4 tapped, rows 1 and 4 rebind, row 4 gets
        // sel_style, then the handler receives roomStyles[4] and 4.
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        adapter.view.invoke(adapter.roomStyles[position], position)
    }
}
