package C

import android.view.View
import app.ui.binding.SearchListBinding
import com.vk.valrovia.ui.CornerActivity

/**
 * Posted by the Corner fail page once it is shown (kind 1): after the page is laid out, its scroll
 * area goes back to the top, so the retry button and the first suggestions are in view.
 */
class Q_2(val activity: CornerActivity, val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        (activity.binding as SearchListBinding).scrollView.fullScroll(View.FOCUS_UP)
    }
}
