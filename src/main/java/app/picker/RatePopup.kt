package app.picker

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import app.valrovia.listener.ClickHandler
import com.lxj.xpopup.core.CenterPopupView

/**
 * Asks the user to rate the app. The rate button goes to ClickHandler kind 11, which dismisses the
 * popup and, when [callback] is set, stops the popup from coming back and opens the store page; the
 * cancel button only dismisses it. The caller sets callback and popupInfo, then calls show().
 */
class RatePopup(activity: Activity) : CenterPopupView(activity) {
    var callback: RateStarCallback? = null

    override fun onCreate() {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.HORIZONTAL
        val cancel = Button(context)
        cancel.setText(android.R.string.cancel)
        cancel.setOnClickListener { dismiss() }
        content.addView(cancel)
        val rate = Button(context)
        rate.setText(android.R.string.ok)
        rate.setOnClickListener(ClickHandler(this, 11))
        content.addView(rate)
        addView(content)
    }
}
