/*
 * Handles two PaintActivity clicks chosen by kind. Kind 0 hides the soft keyboard and clears focus
 * from whichever view holds it. Any other kind opens a SmartDragPopup that the back key or a touch
 * outside dismisses.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.picker.SmartDragPopup
import com.vk.valrovia.ui.PaintActivity

class PaintClickListener(val activity: PaintActivity, val kind: Int) : android.view.View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val requestCode = PaintActivity.DEFAULT_REQUEST
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = activity.currentFocus
                // With no focused view there is no window token to hide the keyboard from, so
                // nothing happens.
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    currentFocus.clearFocus()
                }
            }

            else -> {
                val requestCode = PaintActivity.DEFAULT_REQUEST
                // The options object is filled in before it is attached, so the popup sees both
                // dismiss settings when it shows.
                val dialogOptions = com.lxj.xpopup.core.PopupInfo()
                dialogOptions.isDismissOnBackPressed = true
                dialogOptions.isDismissOnTouchOutside = true
                // A new popup is built on every click; earlier popups are not reused.
                val smartDragPopup: com.lxj.xpopup.core.BasePopupView = SmartDragPopup(activity)
                // The options are attached before show() is called.
                smartDragPopup.popupInfo = dialogOptions
                smartDragPopup.show()
            }
        }
    }
}
