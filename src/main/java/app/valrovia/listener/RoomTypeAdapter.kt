/*
 * Shows one row per key in roomTypes, looking the key up in the app-wide typeMap for its icon and
 * name, and marks the row at selectedPosition with a different check image. Each holder installs a
 * RoomTypeClickListener given both this adapter and the holder.
 */
package app.valrovia.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.timing.ElapsedTimeClock
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.RoomType

class RoomTypeAdapter(
    @JvmField val roomTypes: List<String>,
    @JvmField val source: String,
) : RecyclerView.Adapter<RoomTypeAdapter.RoomTypeViewHolder>() {
    /**
     * -1 matches no position, so no row shows as selected until the value is changed.
     */
    @JvmField
    var selectedPosition = -1

    override fun getItemCount(): Int = roomTypes.size

    override fun onBindViewHolder(holder: RoomTypeViewHolder, position: Int) {
        val key = roomTypes[position]
        // A key missing from the type map clears the icon, so a recycled holder does not keep
        // the earlier row's image. Its name becomes empty.
        val roomType = (MyApp.instance!!.typeMap as Map<*, *>)[key] as RoomType?
        roomType?.let { holder.icon.setImageResource(it.iconResId) } ?: holder.icon.setImageDrawable(null)

        // The colour filter is applied on every bind, including rows whose icon was cleared.
        holder.icon.setColorFilter(holder.itemView.getContext().getColor(2131099713))

        val roomType2 = (MyApp.instance!!.typeMap as Map<*, *>)[key] as RoomType?
        val name = roomType2?.name ?: ""
        holder.nameView.setText(name)

        // The check image is set on both paths, so a recycled holder never keeps a stale check.
        holder.checkIcon.setImageResource(
            if (position == selectedPosition) 2131755220 else 2131755223,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeViewHolder {
        val item = ElapsedTimeClock.inflateView(parent, "parent", 2131558573, parent, false)
        return RoomTypeViewHolder(item!!)
    }

    inner class RoomTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(2131362385)
        val nameView: TextView = itemView.findViewById(2131363106)
        val checkIcon: ImageView = itemView.findViewById(2131361998)

        init {
            itemView.setOnClickListener(RoomTypeClickListener(this@RoomTypeAdapter, this))
        }
    }
}
