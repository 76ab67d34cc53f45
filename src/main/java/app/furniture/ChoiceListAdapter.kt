/*
 * Lists string choices. Tapping a row's text calls listener.onClick with that row's string,
 * through ChoiceItemClickListener. selectionMode only decides which of two icons each row shows: 0
 * shows the primary icon, and any other value shows the secondary one. The same mode applies to
 * every row.
 */
package app.furniture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R

class ChoiceListAdapter(
    val context: Context,
    val items: ArrayList<String>,
    val selectionMode: Int,
    val listener: OnChoiceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return ChoiceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_choice,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ChoiceViewHolder

        val item = items[position]

        holder.textView.text = item
        // The position is captured at bind time. The string is read from items only when the tap
        // happens.
        holder.textView.setOnClickListener(ChoiceItemClickListener(this, position))

        // Both icons are set on every bind, so a recycled row never shows both or neither.
        if (selectionMode != 0) {
            holder.secondaryIcon.visibility = View.VISIBLE
            holder.primaryIcon.visibility = View.GONE
        } else {
            holder.secondaryIcon.visibility = View.GONE
            holder.primaryIcon.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_message)
        val primaryIcon: ImageView = itemView.findViewById(R.id.primary_icon)
        val secondaryIcon: ImageView = itemView.findViewById(R.id.secondary_icon)
    }

    /**
     * Receives the text of the tapped choice rather than its position.
     */
    interface OnChoiceClickListener {
        fun onClick(value: String)
    }
}

/** A choice row tap hands the row's text to the adapter's listener. */
class ChoiceItemClickListener(val adapter: ChoiceListAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onClick(adapter.items[position])
    }
}
