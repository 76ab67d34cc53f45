package app.valrovia.listener

import android.view.View
import com.vk.valrovia.ui.AIExpertActivity

/**
 * Focus changes of a screen's text field; [kind] picks the screen. Kind 0: AIExpertActivity's
 * question field hides the keyboard when it loses focus.
 */
class ReplaceFocusListener(val target: Any, val kind: Int = 0) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as AIExpertActivity
                if (!hasFocus) activity.hideKeyboard(view)
            }
        }
    }
}
