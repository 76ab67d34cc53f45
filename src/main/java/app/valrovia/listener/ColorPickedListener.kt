/*
 * Reacts to a color chosen in ColorPickerView2 by storing it on the activity, tinting the overlay
 * with it, revealing the edit button and preview card, and logging an analytics event.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.ui.view.ColorPickerView2
import android.view.View

class ColorPickedListener(private val activity: TextToImageActivity) :
    ColorPickerView2.OnColorSelectedListener {
    override fun onColorSelected(color: Int) {
        activity.selectedColor = color

        activity.binding.apply {
            overlay.setBackgroundColor(color)
            editButton.visibility = View.VISIBLE
            previewCard.visibility = View.VISIBLE
            AnalyticsLogger.logEvent("NewRoomClickColor")
        }
    }
}
