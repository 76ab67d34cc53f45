/*
 * Every progress change, from the user or from code, hides the loading animation, marks the paint
 * guide as seen and sets the picker hue.
 */
package app.valrovia.listener

class PaintSeekBarListener(val activity: com.vk.valrovia.ui.PaintActivity) :
    android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: android.widget.SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        activity.binding.loadingAnimation.visibility = android.view.View.GONE
        com.vk.valrovia.util.DailyCounter.instance.prefs.edit()
            .putBoolean("KEY_PAINT_GUIDE", true).apply()
        // Progress is used directly as the hue, so the bar's maximum bounds the hue range.
        activity.binding.colorPicker.setHue(progress.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {
    }
}
