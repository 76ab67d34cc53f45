/*
 * Behaves like ReplaceTextWatcher: only afterTextChanged acts, asking the activity to recompute
 * its confirm button, and the Editable argument itself is never read.
 */
package app.valrovia.listener

import android.text.Editable
import android.text.TextWatcher
import com.vk.valrovia.ui.ReplaceActivity

/** 文本变化监听，同步更新确认按钮状态 */
class ReplaceTextWatcherAlt(
    private val activity: ReplaceActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        activity.updateConfirmButton()
    }
}
