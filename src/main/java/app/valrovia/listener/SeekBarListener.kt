/*
 * Maps the seek bar's progress straight onto the color picker's hue, for user drags and
 * programmatic changes alike: progress 120 sets hue 120f. The start and stop of a touch need no
 * handling.
 */
package app.valrovia.listener

import android.widget.SeekBar
import com.vk.valrovia.ui.TextToImageActivity

class SeekBarListener (private val activity: TextToImageActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        activity.binding.apply {
            colorPicker.setHue(progress.toFloat())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
