package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R

/**
 * 文本标签列表适配器
 */
class TextItemAdapter(
    val items: List<String>,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<TextItemAdapter.ItemHolder>() {

    /**
     * Holds the icon and the label of one row of `R.layout.text_item`.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val label: TextView = view.findViewById(R.id.name_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.text_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.label.text = item
        // 设置背景和文字颜色
        holder.label.background = ResourcesCompat.getDrawable(holder.itemView.context.resources, R.drawable.sel_model, null)
        holder.label.setTextColor(holder.itemView.context.getColor(R.color.white_opacity_90))
        // Only the icon reacts to taps, not the whole row. The listener gets this adapter and the
        // string of the bound row.
        holder.icon.setOnClickListener(TagClickListener(1, this, item))
    }

    override fun getItemCount(): Int = items.size
}

/**
 * Tag taps. Kind 1: a TextItemAdapter row icon, target is the adapter and value the row's text, handed to
 * onItemClick. Kind 2: a FurnitureAdapter tag, target is the adapter and value the tag, handed to its callback.
 */
class TagClickListener(val kind: Int, val target: Any, val value: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as TextItemAdapter).onItemClick(value as String)
            2 -> (target as app.furniture.FurnitureAdapter).callback.onFurnitureSelected(value as String)
        }
    }
}
