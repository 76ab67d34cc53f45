/*
 * Binds DesignItem entries to room-type rows that show the description and a Glide-loaded image.
 * Taps on the image go to selectListener and taps on the copy button go to clipboardListener, each
 * with that row's item. Rows are inflated through view binding and sized at bind time.
 */
package app.valrovia.listener

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutRoomTypeListBinding
import java.util.ArrayList

class ImageTextAdapter(
    items: ArrayList<DesignItem>,
    val clipboardListener: ClipboardOrGroupFunction,
    val selectListener: ActionInvoker
) : RecyclerView.Adapter<ImageTextAdapter.ItemViewHolder>() {

    /**
     * The list passed in is kept as the same object, so later changes to it appear only once the
     * adapter is notified.
     */
    val items: List<DesignItem> = items

    inner class ItemViewHolder(val binding: LayoutRoomTypeListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {

        val item = items[position]
        // The height is set on every bind because rows are recycled, and a holder last used for
        // the final row must shrink back. At density 2.0, 290 dp becomes 580 px and 190 dp becomes
        // 380 px.
        val layoutParams = holder.itemView.layoutParams
        // The last row is taller than the others.
        layoutParams.height =
            ((if (position == items.size - 1) 290 else 190) *
                    Resources.getSystem().displayMetrics.density).toInt()
        holder.itemView.layoutParams =
            layoutParams
        holder.binding.apply {
            titleView.text = item.description
            Glide.with(imageView)
                .load(item.imageUrl)
                .into(imageView)
        }
        // Both listeners are set again on each bind, so a recycled holder reports the item it now
        // shows.
        holder.binding.imageView.setOnClickListener { selectListener.invoke(item) }
        holder.binding.copyButton.setOnClickListener { clipboardListener.invoke(item) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutRoomTypeListBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }
}
