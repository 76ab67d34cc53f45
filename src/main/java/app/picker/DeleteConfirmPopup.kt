package app.picker

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import app.valrovia.listener.ClickHandler
import com.lxj.xpopup.core.CenterPopupView
import com.vk.valrovia.ui.MyDesignDetailRef

/**
 * Asks before a saved design is deleted. The confirm button goes to ClickHandler kind 10, which
 * dismisses the popup and, when [callback] is set, deletes its activity's design; the cancel
 * button only dismisses it. The caller sets callback and popupInfo, then calls show().
 */
class DeleteConfirmPopup(activity: Activity) : CenterPopupView(activity) {
    var callback: MyDesignDetailRef? = null

    override fun onCreate() {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.HORIZONTAL
        val cancel = Button(context)
        cancel.setText(android.R.string.cancel)
        cancel.setOnClickListener { dismiss() }
        content.addView(cancel)
        val confirm = Button(context)
        confirm.setText(android.R.string.ok)
        confirm.setOnClickListener(ClickHandler(this, 10))
        content.addView(confirm)
        addView(content)
    }
}
