/*
 * Shows corner types as a single-choice RecyclerView list, where each row gets a cover image, a
 * localized name and a highlighted or plain background. selectedPosition is the one piece of
 * shared state. onBindViewHolder reads it to pick the background, while selectCorner and
 * CornerItemClickListener change it and then rebind both the old and the new row. Row 0 always
 * shows a fixed remove icon instead of a loaded cover. A tap also passes the corner name and its
 * index to the CornerTypeListener.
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
import app.valrovia.listener.CornerTypeListener
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.corner.CornerType

/**
 * 角落类型选择适配器
 */
class CornerTypeAdapter(
    val corners: ArrayList<CornerType>,
    val view: CornerTypeListener
) : RecyclerView.Adapter<CornerTypeAdapter.CornerTypeHolder>() {

    /**
     * -1 means no row is highlighted; otherwise it holds an index into corners.
     */
    var selectedPosition = -1

    inner class CornerTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.cover)
        val badge: ImageView = view.findViewById(R.id.badge)
        val nameText: TextView = view.findViewById(R.id.name_text)
        val container: LinearLayout = view.findViewById(R.id.container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CornerTypeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.corner_item, parent, false)
        return CornerTypeHolder(view)
    }

    override fun onBindViewHolder(holder: CornerTypeHolder, position: Int) {
        val item = corners[position]
        // Row 0 gets the fixed remove icon; every other row loads cornerCover through Glide,
        // center-cropped.
        if (position == 0) {
            holder.badge.visibility = View.GONE
            holder.cover.setImageResource(R.mipmap.remove_red)
        } else {
            holder.badge.visibility = View.GONE
            Glide.with(holder.itemView.context).load(item.cornerCover).centerCrop()
                .into(holder.cover)
        }
        
        // An empty string from the localized lookup falls back to cornerName.
        holder.nameText.text = BitmapUtil.getLocalizedCornerName(item)
            .takeIf { it.isNotEmpty() } ?: item.cornerName
            
        holder.itemView.setOnClickListener(CornerItemClickListener(position, this))
        
        // Example: with selectedPosition 3, only row 3 gets sel_style and every other bound row
        // gets sel_style2.
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.sel_style)
        } else {
            holder.container.setBackgroundResource(R.drawable.sel_style2)
        }
    }

    override fun getItemCount(): Int = corners.size

    fun selectCorner(name: String, isFirstClick: Boolean) {
        if (isFirstClick) {
            // 选中首个项目
            notifyItemChanged(selectedPosition)
            // The old row was refreshed before this change, so it rebinds without the highlight
            // while row 0 rebinds with it.
            selectedPosition = 0
            notifyItemChanged(0)
        } else {
            // 选中指定的corner，找不到时抛出 NoSuchElementException
            notifyItemChanged(selectedPosition)
            // The old row has already been refreshed when this lookup runs, so if it throws,
            // selectedPosition keeps its previous value.
            selectedPosition = corners.indexOf(corners.first { it.cornerName == name })
            notifyItemChanged(selectedPosition)
        }
    }
}

/** A corner row tap: moves the highlight to this row and tells the screen which corner type was picked. */
class CornerItemClickListener(val position: Int, val adapter: CornerTypeAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        adapter.view.invoke(adapter.corners[position].cornerName, position)
    }
}
