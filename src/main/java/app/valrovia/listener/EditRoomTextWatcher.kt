/*
 * After each text change, EditRoomActivity refreshes its button state; the other two TextWatcher
 * hooks are deliberately empty no-ops.
 */
package app.valrovia.listener

import android.text.Editable

class EditRoomTextWatcher(val activity: com.vk.valrovia.ui.EditRoomActivity) :
    android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.updateButtonState()
    }
}
