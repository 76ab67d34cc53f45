/*
 * Shows either corner types or room styles in item_corner_style rows, with one row selectable at a
 * time. The corners list wins whenever it is non-empty, and getItemCount and onBindViewHolder
 * apply the same test, so positions index the list that is shown. selectedPosition drives the
 * check mark during binding, and a tap moves it and reports the new position to selectionListener.
 */
package app.valrovia.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.vk.valrovia.R
import com.vk.valrovia.data.corner.CornerType
import com.vk.valrovia.data.corner.RoomStyle
import com.vk.valrovia.ui.SelectCornerTypeActivity
import android.view.LayoutInflater
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import imagetransform.CornerTransform

class RoomStyleAdapter(val corners: List<CornerType>, val styles: List<RoomStyle>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means nothing is selected, and no row position matches it, so every mark starts hidden.
     */
    @JvmField var selectedPosition: Int = -1

    @JvmField var selectionListener: SelectCornerTypeActivity.SelectionListener? = null

    override fun getItemCount(): Int {
        return if (corners.isEmpty()) styles.size else corners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StyleViewHolder.
        holder as StyleViewHolder
        val styleTitle = holder.title
        val styleImage = holder.thumbnail

        if (corners.isEmpty()) {
            // The cover is center-cropped before CornerTransform runs, so the transform works on
            // the cropped bitmap.
            val roomStyle = styles[position]
            (Glide.with(holder.itemView.context)
                .load(roomStyle.cover)
                )
                .apply(RequestOptions().transform(CenterCrop(), CornerTransform()))
                .into(styleImage)
            // When the localized lookup returns an empty name, the raw styleName is shown instead;
            // corners fall back to cornerName the same way.
            val name = BitmapUtil.getLocalizedRoomStyleName(roomStyle)
            styleTitle.text = name.ifEmpty { roomStyle.styleName }
        } else {
            val roomStyle = corners[position]
            (Glide.with(holder.itemView.context)
                .load(roomStyle.cornerCover)
                )
                .apply(RequestOptions().transform(CenterCrop(), CornerTransform()))
                .into(styleImage)
            val name = BitmapUtil.getLocalizedCornerName(roomStyle)
            styleTitle.text = name.ifEmpty { roomStyle.cornerName }
        }
        // 设置选中角标显示逻辑
        holder.selectedMark.visibility =
            if (position == selectedPosition) View.VISIBLE else View.GONE


        // 设置点击事件
        holder.itemView.setOnClickListener { v: View? ->
            notifyItemChanged(selectedPosition)
            // The previous row was refreshed just above so that its mark hides, and the new row is
            // refreshed next so that its mark shows. With the selection at 2, tapping row 5
            // rebinds rows 2 and 5 and passes 5 to the listener.
            selectedPosition = position
            notifyItemChanged(selectedPosition)
            if (selectionListener != null) {
                selectionListener!!.onSelect(selectedPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_corner_style, parent, false)
        return StyleViewHolder(view!!)
    }


    /**
     * Looks up each row's views once per holder. The layout must contain cover_image, title_view
     * and selected_mark, or these non-null properties fail when the holder is created.
     */
    inner class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.cover_image)
        val title: TextView = view.findViewById(R.id.title_view)
        val selectedMark: ImageView = view.findViewById(R.id.selected_mark)

        init {
            val badge: ImageView = view.findViewById(R.id.item_badge)
        }
    }
}
