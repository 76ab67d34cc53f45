/*
 * Lists room type names as a single-choice RecyclerView list, each row with a label and an icon
 * looked up in MyApp.instance's typeMap. Taps go through MultiActionClickListener with id 0,
 * attached once per holder in its init block. That listener moves selectedPosition and calls
 * onSelect. onBindViewHolder reads selectedPosition to switch the row between white text on
 * cool_bg_item and white_opacity_90 text on cool_bg.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.MyApp
import com.vk.valrovia.R

/**
 * 房间类型列表适配器
 */
class RoomTypeAdapter(
    val roomTypes: List<String>,
    val onSelect: (String) -> Unit
) : RecyclerView.Adapter<RoomTypeAdapter.RoomTypeHolder>() {

    /**
     * -1 means nothing is selected, and selectedRoomType then returns null.
     */
    var selectedPosition = -1

    inner class RoomTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.name_text)
        val icon: ImageView = view.findViewById(R.id.cover)
        val container: LinearLayout = view.findViewById(R.id.container)

        init {
            // The listener is set once, when the holder is created, so a recycled holder keeps the
            // same listener across rebinds.
            view.setOnClickListener(MultiActionClickListener(0, this@RoomTypeAdapter, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.room_type_item, parent, false)
        return RoomTypeHolder (view)
    }

    override fun onBindViewHolder(holder: RoomTypeHolder, position: Int) {
        val type = roomTypes[position]
        // `MyApp.instance` must be set, or `!!` throws. A type missing from `typeMap` gets its icon
        // cleared.
        val roomType = MyApp.instance!!.typeMap[type]
        roomType?.let { holder.icon.setImageResource(it.iconResId) } ?: holder.icon.setImageDrawable(null) //设置房间类型图标
        holder.label.text = type //设置房间类型名称

        if (selectedPosition == position) {
            holder.label.setTextColor(holder.itemView.context.getColor(R.color.white))
            // The icon gets the same color filter as the text, so it is tinted along with the
            // label.
            holder.icon.setColorFilter(holder.itemView.context.getColor(R.color.white))
            holder.container.setBackgroundResource(R.drawable.cool_bg_item)
        } else {
            holder.label.setTextColor(holder.itemView.context.getColor(R.color.white_opacity_90))
            holder.icon.setColorFilter(holder.itemView.context.getColor(R.color.white_opacity_90))
            holder.container.setBackgroundResource(R.drawable.cool_bg)
        }
    }

    override fun getItemCount(): Int = roomTypes.size

    /** The highlighted room type, or null while no row is selected. */
    val selectedRoomType: String?
        get() = roomTypes.getOrNull(selectedPosition)

    /**
     * 选中房间类型
     */
    fun selectRoomType(name: String) {
        notifyItemChanged(selectedPosition)
        // indexOf gives -1 for an unknown name, which leaves no row highlighted.
        selectedPosition = roomTypes.indexOf(name)
        notifyItemChanged(selectedPosition)
    }
}
