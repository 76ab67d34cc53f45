/*
 * Watches layout passes of the room editor to tell whether the keyboard is open, keeping that
 * state in isAdShown, and logs ReplaceFurnitureEntered only when it closes while field o holds
 * text.
 */
package app.valrovia.listener

import android.graphics.Rect
import android.view.ViewTreeObserver
import analytics.AnalyticsLogger
import app.ui.binding.EditRoomBinding
import com.vk.valrovia.ui.EditRoomActivity

class KeyboardVisibilityListener(
    @JvmField val rootView: android.view.View,
    @JvmField val activity: EditRoomActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val activity = activity
        val rootView = rootView
        val screenHeight = rootView.rootView.height
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // For a 2,400 px root and a 1,500 px visible frame, keypadHeight is 900, above 800, so the
        // keyboard counts as open.
        val keypadHeight = screenHeight - (rect.bottom - rect.top)
        // the keyboard counts as open once it covers more than a third of the screen
        if (keypadHeight > screenHeight / 3) {
            if (!activity.isAdShown) {
                activity.isAdShown = true
            }
        } else {
            if (activity.isAdShown) {
                if ((activity.binding as EditRoomBinding).o.getText().length > 0) {
                    AnalyticsLogger.logEvent("ReplaceFurnitureEntered")
                }
            }
            activity.isAdShown = false
        }
    }
}
