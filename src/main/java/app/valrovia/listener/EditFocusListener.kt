package app.valrovia.listener

import android.view.View
import com.vk.valrovia.ui.ReplaceActivity

/**
 * The replace screen's first prompt field (the object to replace): gaining focus marks that the
 * user has started typing, as the edit-room screen's prompt does. Losing focus changes nothing.
 */
class EditFocusListener(private val activity: ReplaceActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.isAdShown = true
        }
    }
}
