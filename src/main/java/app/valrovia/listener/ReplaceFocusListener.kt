package app.valrovia.listener

import android.view.View
import com.vk.valrovia.ui.AIExpertActivity
import com.vk.valrovia.ui.ReplaceActivity

/**
 * Focus changes of a screen's text field; [kind] picks the screen. Kind 0: AIExpertActivity's
 * question field hides the keyboard when it loses focus. Kind 1: the replace screen's second
 * prompt field (what to put in its place); gaining focus marks that the user has started typing,
 * as the first field does.
 */
class ReplaceFocusListener(val target: Any, val kind: Int = 0) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as AIExpertActivity
                if (!hasFocus) activity.hideKeyboard(view)
            }
            1 -> if (hasFocus) {
                (target as ReplaceActivity).isAdShown = true
            }
        }
    }
}
