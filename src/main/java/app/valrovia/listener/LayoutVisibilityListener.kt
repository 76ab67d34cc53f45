/*
 * Watches global layouts to tell when the soft keyboard opens or closes, and logs analytics for
 * the prompt and detail fields. Type 0 expects an AddDesignActivity and tracks state in its
 * isPending flag. Any other type expects a CornerActivity and uses its isHorizontalSelected flag.
 * Each flag turns true on the first layout with the keyboard up, so the click event is logged once
 * per opening. It turns false when the keyboard goes down, and the entered event is logged only if
 * the field holds text.
 */
package app.valrovia.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import analytics.AnalyticsLogger
import app.ui.binding.AbstractAiAssistantBinding
import app.ui.binding.SearchListBinding
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.BaseActivity
import com.vk.valrovia.ui.CornerActivity

// The soft keyboard counts as shown when it covers more than a third of the root view
class LayoutVisibilityListener(private val view: View, private val activity: BaseActivity<*>, private val type: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (this.type == 0) {
            // The cast throws ClassCastException if the activity does not match the type it was
            // built with.
            val needsNewDesignActivity = this.activity as AddDesignActivity
            val bottom = this.view.rootView.height
            val bounds = Rect()
            this.view.getWindowVisibleDisplayFrame(bounds)
            // Keyboard height is the root height minus the visible frame height; e.g. a root of
            // 2400 with a visible frame of 1500 gives 900, which is above 800, so the keyboard
            // counts as open.
            if (bottom - (bounds.bottom - bounds.top) > bottom / 3) {
                if (!needsNewDesignActivity.isPending) {
                    AnalyticsLogger.logEvent("RedecorateClickPrompt")
                    needsNewDesignActivity.isPending = true
                }
                return
            }
            if (needsNewDesignActivity.isPending) {
                // Returns without clearing isPending while the activity is finishing or destroyed,
                // so its binding is not read then.
                if (needsNewDesignActivity.isFinishing || needsNewDesignActivity.isDestroyed) {
                    return
                }
                if ((this.activity.binding as AbstractAiAssistantBinding).inputField.text.length > 0) {
                    AnalyticsLogger.logEvent("RedecorateEnteredPrompt")
                }
            }
            needsNewDesignActivity.isPending = false
            return
        }
        val corner = this.activity as CornerActivity
        val height = this.view.rootView.height
        val rect2 = Rect()
        this.view.getWindowVisibleDisplayFrame(rect2)
        // Same one-third test as the type 0 branch, with the closed case checked first.
        if (height - (rect2.bottom - rect2.top) <= height / 3) {
            if (corner.isHorizontalSelected) {
                if ((this.activity.binding as SearchListBinding).searchInput.text.length > 0) {
                    AnalyticsLogger.logEvent("CornerEnteredMoreDetails")
                }
            }
            corner.isHorizontalSelected = false
        } else if (!corner.isHorizontalSelected) {
            AnalyticsLogger.logEvent("CornerClickMoreDetails")
            corner.isHorizontalSelected = true
        }
    }
}
