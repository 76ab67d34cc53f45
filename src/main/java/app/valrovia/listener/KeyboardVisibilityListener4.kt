/*
 * Treats the window as keyboard-open when the visible frame is more than a third shorter than the
 * root view. It logs the prompt-click and prompt-entered events once per open and close, using the
 * activity's hasSelection flag.
 */
package app.valrovia.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import analytics.AnalyticsLogger
import com.vk.valrovia.ui.TextToImageActivity

class KeyboardVisibilityListener4(
    private val view: View,
    private val activity: TextToImageActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val height = view.rootView.height
        // Example: a root height of 2000 and a visible frame of 1200 give 800, which is above 666,
        // so the keyboard counts as shown.
        val heightDiff = height - Rect().also {
            view.getWindowVisibleDisplayFrame(it)
        }.let { it.bottom - it.top }

        if (heightDiff > height / 3) {
            if (!activity.hasSelection) {
                AnalyticsLogger.logEvent("NewRoomClickPrompt")
                activity.hasSelection = true
            }
        } else if (activity.hasSelection) {
            val nameText = activity.binding.nameInput.text
            // On close, the entered event fires only if nameInput has text.
            if (nameText.isNotEmpty()) {
                AnalyticsLogger.logEvent("NewRoomEnteredPrompt")
            }
            activity.hasSelection = false
        }
    }
}
