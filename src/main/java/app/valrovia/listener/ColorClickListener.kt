/*
 * Handles a tap on one color row: it records the row as selected in the adapter, pushes the
 * matching color name into the browsing activity and its pager adapter, posts it on the default
 * EventBus, then redraws the list.
 */
package app.valrovia.listener

import android.view.View
import analytics.AnalyticsLogger
import org.greenrobot.eventbus.EventBus

class ColorClickListener(private val adapter: ColorAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        this.adapter.selected = this.position
        val listener = this.adapter.listener
        AnalyticsLogger.logEvent("ClickColor")
        // The name comes from DesignOptions.colorNames by position, not from the adapter's own
        // list, and the !! throws if that lookup yields null.
        listener.getActivity().selectedColor = DesignOptions.colorNames.get(this.position)!!
        val pagerAdapter = listener.getActivity().adapter
        if (pagerAdapter != null) {
            pagerAdapter.selectColor = listener.getActivity().selectedColor
        }
        val eventBus = EventBus.getDefault()
        val colorHolder = ColorHolder()
        colorHolder.color = listener.getActivity().selectedColor
        eventBus.post(colorHolder)
        // A full rebind, so the previously selected row loses its highlight and the new row gains
        // it.
        this.adapter.notifyDataSetChanged()
    }
}
