package listeners

import android.view.View

/**
 * Takes taps on a covering layout (the failure page) and does nothing with them, so they don't reach
 * the views underneath.
 */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
