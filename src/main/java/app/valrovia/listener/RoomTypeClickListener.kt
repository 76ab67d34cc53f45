package app.valrovia.listener

import android.view.View

/**
 * A tap on a room-type row selects that row. The whole list is rebound so the previously checked
 * row shows the unchecked image again.
 */
class RoomTypeClickListener(
    val adapter: RoomTypeAdapter,
    val holder: RoomTypeAdapter.RoomTypeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == -1) return
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
