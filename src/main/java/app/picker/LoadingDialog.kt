package app.picker

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.valrovia.listener.ActionClickHandler
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityActionListener
import app.valrovia.listener.ActivityClickListener
import app.valrovia.listener.ActivityNavigationListener
import app.valrovia.listener.ButtonClickListener
import app.valrovia.listener.ClickDispatcher
import app.valrovia.listener.DesignClickListener4
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.SwitchClickListener
import app.valrovia.listener.ViewClickDispatcher3
import app.valrovia.listener.ViewClickListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * The popup the result screens show over a finished design: a row of scores 0 to 10 and a close
 * button. Each score's click listener (one listener class and kind per score) sets [selectedIndex]
 * and calls [updateSelection]; the close button (ActivityClickListener's default kind) dismisses it.
 */
class LoadingDialog(activity: Activity) : CenterPopupView(activity) {
    /** The chosen score, -1 until the user picks one. */
    var selectedIndex = -1
    private val scoreViews = ArrayList<TextView>()

    override fun onCreate() {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.setOnClickListener(ActivityClickListener(this, 10))
        content.addView(close, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f).apply { gravity = Gravity.END })
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val listeners = arrayOf<View.OnClickListener>(
            ViewClickDispatcher3(this, 7),
            SwitchClickListener(this, 13),
            ViewClickListener(this, 11),
            ItemLinkClickListener(this, 11),
            ClickDispatcher(this, 7),
            ActivityNavigationListener(this, 7),
            ButtonClickListener(this, 10),
            ActivityActionListener(this, 10),
            DesignClickListener4(this, 9),
            ActionClickListener(this, 12),
            ActionClickHandler(this, 8)
        )
        listeners.forEachIndexed { score, listener ->
            val view = TextView(context)
            view.text = score.toString()
            view.gravity = Gravity.CENTER
            view.setOnClickListener(listener)
            scoreViews.add(view)
            row.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        content.addView(row)
        addView(content)
        updateSelection()
    }

    /** Marks the score at [selectedIndex] as selected and clears the others. */
    fun updateSelection() {
        scoreViews.forEachIndexed { score, view -> view.isSelected = score == selectedIndex }
    }
}
