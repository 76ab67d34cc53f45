package app.picker

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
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
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(android.graphics.Color.WHITE)
        content.setPadding(32, 32, 32, 32)
        val question = TextView(context)
        question.setText(com.vk.valrovia.R.string.rate_question)
        content.addView(question)
        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        content.addView(buttons)
        val cancel = Button(context)
        cancel.setText(android.R.string.cancel)
        cancel.setOnClickListener { dismiss() }
        buttons.addView(cancel)
        val rate = Button(context)
        rate.setText(com.vk.valrovia.R.string.rate_app)
        rate.setOnClickListener(ClickHandler(this, 11))
        buttons.addView(rate)
        addView(content)
    }
}
