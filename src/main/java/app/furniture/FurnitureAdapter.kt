/*
 * Shows one list row per Furniture item, with its type as the room name, a window of up to five of
 * its names as tags, a text field and an action view. The offsets map is state shared across rows:
 * onBindViewHolder gives a room offset 0 when first bound, then bindTags draws that room's tags
 * from its stored offset. Tag taps go to a TagClickListener per tag, taps on the action view go to
 * a RedecorateClickListener, and text typed into the field goes through CharCipher to the
 * callback.
 */
package app.furniture

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import app.adapters.TagClickListener
import com.nex3z.flowlayout.FlowLayout
import com.vk.valrovia.R
import com.vk.valrovia.net.ai.Furniture

class FurnitureAdapter(val context: Context, val items: List<Furniture>, val callback: FurnitureCallback) : RecyclerView.Adapter<FurnitureAdapter.FurnitureViewHolder>() {

    // Offset of the first shown tag, per room
    val offsets = mutableMapOf<String, Int>()

    inner class FurnitureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_room_name)
        val actionView: TextView = itemView.findViewById(R.id.tv_redec)
        val tagLayout: FlowLayout = itemView.findViewById(R.id.flow_tags)
        val inputField: EditText = itemView.findViewById(R.id.bt_send)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FurnitureViewHolder, position: Int) {
        val item = items[position]
        val room = item.type
        val maxTags = item.names.size
        // Offsets are keyed by the room type, so items with the same type share one offset; an
        // entry that already exists is left unchanged across rebinds.
        if (!offsets.containsKey(room)) offsets[room] = 0

        holder.nameView.text = room
        Log.e("TAG", "------------$room --- $maxTags")
        // The non-null assertion holds because the entry was created just above if it was missing.
        bindTags(holder, maxTags, item, this, offsets[room]!!)
        // A new listener is built on each bind, so a recycled holder never keeps the listener of
        // the row it showed before.
        holder.inputField.setOnEditorActionListener(CharCipher(holder, this))
        holder.actionView.setOnClickListener(RedecorateClickListener(maxTags, this, room, holder, item))
    }

    companion object {
        // Shows up to five tags of the item, starting at the given offset
        @JvmStatic
        fun bindTags(holder: FurnitureViewHolder, maxTags: Int, item: Furniture, adapter: FurnitureAdapter, offset: Int) {
            holder.tagLayout.removeAllViews()
            val start = offset
            // For example, offset 5 with 7 names gives end 7, so two tags show; offset 0 with 12
            // names gives 0..5. The offset must not exceed the names size, or subList throws.
            val end = minOf(start + 5, maxTags)

            for (tag in item.names.subList(offset, end)) {
                val tagView = LayoutInflater.from(adapter.context).inflate(R.layout.tag, holder.tagLayout, false)
                val tv = tagView.findViewById<TextView>(R.id.text_view)
                tagView.findViewById<ImageView>(R.id.fav)!!.visibility = View.GONE
                tv.background = ResourcesCompat.getDrawable(adapter.context.resources, R.drawable.text_tag_background, null)
                tv.setTextColor(adapter.context.getColor(R.color.textColor))
                tv.text = tag
                tv.setOnClickListener(TagClickListener(2, adapter, tag))
                holder.tagLayout.addView(tagView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FurnitureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_furniture, parent, false)
        return FurnitureViewHolder(view)
    }
}

/** Told which furniture the user picked: a tapped tag or a name typed into a room's input field. */
interface FurnitureCallback {
    fun onFurnitureSelected(name: String)
}

/** The input field's send/done action hands the typed name to the adapter's callback and clears the field. */
class CharCipher(val holder: FurnitureAdapter.FurnitureViewHolder, val adapter: FurnitureAdapter) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action leaves it to the system's default handling.
        if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE) return false
        val text = holder.inputField.text.toString().trim()
        if (text.isNotEmpty()) {
            adapter.callback.onFurnitureSelected(text)
            holder.inputField.setText("")
        }
        // An empty or blank entry still consumes the action, but nothing is sent and the field is
        // not cleared.
        return true
    }
}
