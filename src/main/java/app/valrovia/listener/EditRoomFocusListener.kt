package app.valrovia.listener

import android.view.View
import com.vk.valrovia.ui.EditRoomActivity

/**
 * The edit-room screen's second text field: gaining focus sets isAdShown, as FocusListener kind 0
 * does for the first field. Losing focus leaves it as it was.
 */
class EditRoomFocusListener(val activity: EditRoomActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.isAdShown = true
        }
    }
}
