/*
 * Infers whether the soft keyboard is open from how much of the root view's height lies outside
 * the visible window frame, and keeps ReplaceActivity.isEditing in step. When the keyboard goes
 * from open to closed with text in the name field, ReplaceFurnitureEntered is logged.
 */
package app.valrovia.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import analytics.AnalyticsLogger
import app.ui.binding.AbstractDesignFormBinding
import com.vk.valrovia.ui.ReplaceActivity

class KeyboardVisibilityListener3(
    val rootView: View,
    val activity: ReplaceActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val screenHeight = rootView.rootView.height
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // For example, a 2400 px root with a visible frame from 0 to 1400 gives 1000, which is
        // above 800, so the keyboard counts as open.
        val keypadHeight = screenHeight - (rect.bottom - rect.top)

        // The keyboard counts as open when it covers more than a third of the screen
        if (keypadHeight > screenHeight / 3) {
            if (!activity.isEditing) {
                activity.isEditing = true
            }
        } else {
            if (activity.isEditing) {
                if ((activity.binding as AbstractDesignFormBinding).nameInput.text.isNotEmpty()) {
                    AnalyticsLogger.logEvent("ReplaceFurnitureEntered")
                }
            }
            activity.isEditing = false
        }
    }
}
