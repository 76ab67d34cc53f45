/*
 * Lists Style entries, each with a Glide-loaded cover, a localized name, a check icon on the one
 * selected row and a "new" badge. Taps go through an optional selectionListener. A tap stores the
 * position, rebinds every row so only that row shows the icon, then passes the tapped Style to the
 * listener.
 */
package app.valrovia.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.timing.ElapsedTimeClock
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.Style

class StyleAdapter(
    val roomTypes: List<Style>,
    val source: String
) : RecyclerView.Adapter<StyleAdapter.StyleViewHolder>() {

    /**
     * -1 means nothing is selected, so no row shows the icon until the first tap.
     */
    var selectedPosition = -1
    /**
     * When this is null, taps still move the selection but no one is told.
     */
    var selectionListener: OnSelectionListener? = null

    interface OnSelectionListener {
        fun onSelectionChanged(style: Style?)
    }

    override fun getItemCount(): Int {
        return roomTypes.size
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val roomType = roomTypes[position]
        Glide.with(holder.itemView.context)
            .load(roomType.cover)
            .centerCrop()
            .into(
                holder.coverImage
            )
        holder.nameView.text = BitmapUtil.getLocalizedStyleName(roomType)
        holder.selectedIcon.setVisibility(if (position == selectedPosition) View.VISIBLE else View.GONE)
        // The bound position is captured in the click lambda, which each rebind replaces.
        holder.itemView.setOnClickListener { invoke(position) }
        // Items from position 9 on carry the "new" badge.
        holder.newBadge.setVisibility(if (if (position < 9) false else true) View.VISIBLE else View.GONE)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StyleViewHolder {
        val inflate = ElapsedTimeClock.inflateView(
            parent,
            "parent",
            R.layout.item_room_type,
            parent,
            false
        )
        // The !! throws if inflateView returns null.
        return StyleViewHolder(inflate!!)
    }

    inner class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * All four IDs must exist in item_room_type, because findViewById would otherwise return
         * null into non-null fields.
         */
        val coverImage: ImageView = view.findViewById(R.id.thumbnail)
        val nameView: TextView = view.findViewById(R.id.style_name)
        val selectedIcon: ImageView = view.findViewById(R.id.selected_icon)
        val newBadge: ImageView = view.findViewById(R.id.iv_new)
    }

    private fun invoke(position: Int) {
        selectedPosition = position
        // Every row is rebound, so the old row's icon is cleared as well as the new one shown.
        // Example: moving from row 2 to row 5 hides row 2's icon and shows row 5's.
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged(roomTypes[position])
    }
}
