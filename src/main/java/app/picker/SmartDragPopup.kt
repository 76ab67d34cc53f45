/*
 * SmartDragPopup is a fixed centered popup that stores its SmartDragLayout in dragLayout during
 * construction. Through bindClicks it attaches cancel and OK listeners built with kinds 14 and 10.
 */
package app.picker

import android.content.Context
import android.view.View
import com.lxj.xpopup.widget.SmartDragLayout
import com.vk.valrovia.R
import app.valrovia.listener.ActivityClickListener4
import app.valrovia.listener.ViewClickDispatcher
import popup.CenterFixedPopup

class SmartDragPopup(context: Context) : CenterFixedPopup(context) {
    init {
        dragLayout = findViewById<SmartDragLayout>(R.id.smartDragLayout)
    }

    override fun bindClicks() {
        findViewById<View>(R.id.cancelButton)
            .setOnClickListener(ActivityClickListener4(this, 14))
        findViewById<View>(R.id.okButton)
            .setOnClickListener(ViewClickDispatcher(this, 10))
    }


    override fun getImplLayoutId() = R.layout.smart_drag_fix
}
