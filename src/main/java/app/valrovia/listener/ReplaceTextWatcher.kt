/*
 * Calls ReplaceActivity.updateConfirmButton after every text edit; the before and on-change hooks
 * are empty, so only the finished edit triggers an update.
 */
package app.valrovia.listener

import android.text.Editable
import android.text.TextWatcher
import com.vk.valrovia.ui.ReplaceActivity

class ReplaceTextWatcher(
    private val activity: ReplaceActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.updateConfirmButton()
    }
}
