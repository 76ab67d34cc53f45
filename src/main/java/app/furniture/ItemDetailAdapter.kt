/*
 * Lists item details as rows of price, link and type text, each shown exactly as stored. Tapping
 * the link text hands that row's item, with the number 15, to ItemLinkClickListener.
 */
package app.furniture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.valrovia.listener.ItemLinkClickListener
import com.vk.valrovia.R
import com.vk.valrovia.data.calculator.ItemDetailItem

class ItemDetailAdapter(
    val items: ArrayList<ItemDetailItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return ItemDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_item_detail,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemDetailViewHolder

        val item = items[position]

        holder.priceView.text = item.price
        holder.linkView.text = item.link
        holder.typeView.text = item.type
        // A new listener is made on every bind, so a recycled row's link always acts on the item
        // it currently shows.
        holder.linkView.setOnClickListener(ItemLinkClickListener(item, 15))
    }

    override fun getItemCount(): Int = items.size

    /**
     * A nested, not inner, class, since it needs nothing from the adapter.
     */
    class ItemDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceView: TextView = itemView.findViewById(R.id.price)
        val linkView: TextView = itemView.findViewById(R.id.link)
        val typeView: TextView = itemView.findViewById(R.id.type)
    }
}
