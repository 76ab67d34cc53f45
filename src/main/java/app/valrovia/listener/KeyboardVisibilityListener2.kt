/*
 * On every layout pass, compares the root view height with the visible window frame and stores the
 * result in activity.keyboardVisible.
 */
package app.valrovia.listener

import android.graphics.Rect
import android.view.View
import analytics.AnalyticsLogger

/**
 * 监听软键盘的弹出与收起，在键盘收起后若输入框有内容则记录分析事件。
 */
class KeyboardVisibilityListener2(
    val rootView: View,
    val activity: com.vk.valrovia.ui.AIExpertActivity
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = rootView.rootView.height
        val heightDiff = height - run {
            val visibleRect = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleRect)
            visibleRect.bottom - visibleRect.top
        }
        // Example: root height 1800 and visible frame 1000 give a difference of 800, above 600, so
        // the keyboard counts as shown.
        if (heightDiff > height / 3) {
            if (!activity.keyboardVisible) activity.keyboardVisible = true
        } else {
            // The event fires only on a shown-to-hidden change while searchInput holds text.
            if (activity.keyboardVisible) {
                if (activity.binding.searchInput.text.isNotEmpty()) {
                    AnalyticsLogger.logEvent("ManuallyEnterQuestion")
                }
            }
            activity.keyboardVisible = false
        }
    }
}
