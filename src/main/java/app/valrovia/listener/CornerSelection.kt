package app.valrovia.listener

import com.vk.valrovia.data.corner.CornerData
import com.vk.valrovia.ui.SelectCornerTypeActivity

/**
 * A corner-type screen's selection listener that knows the screen and its corner data; the
 * adapter's row click (CornerClickListener2 kind 0) writes the picked corner type or room style
 * into the screen through it.
 */
class CornerSelection(
    @JvmField val data: CornerData,
    @JvmField val activity: SelectCornerTypeActivity
) : SelectCornerTypeActivity.SelectionListener {
    override fun onSelect(position: Int) {
        if (activity.isCorner) {
            activity.cornerType = data.cornerType[position].cornerName
        } else {
            activity.roomStyle = data.roomStyles[position].styleName
        }
    }
}
