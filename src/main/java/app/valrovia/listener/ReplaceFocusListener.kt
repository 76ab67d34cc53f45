package app.valrovia.listener

import android.view.View
import com.vk.valrovia.ui.ReplaceActivity

/**
 * Focus listener picked by kind. Kind 1: the replace screen's second prompt field (what to put in
 * its place); gaining focus marks that the user has started typing, as the first field does.
 */
class ReplaceFocusListener(private val activity: ReplaceActivity, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            1 -> if (hasFocus) {
                activity.isAdShown = true
            }
        }
    }
}
