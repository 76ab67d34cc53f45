/*
 * PermissionPopup is a centered popup that logs when it is created and wires its settings and back
 * buttons to listener objects, each built with kind 9. The listener is kept as a public property.
 */
package app.picker

import android.content.Context
import android.widget.TextView
import com.vk.valrovia.R
import app.valrovia.listener.ActivityClickListener3
import app.valrovia.listener.ViewClickDispatcher2
import com.lxj.xpopup.core.CenterPopupView
import analytics.AnalyticsLogger

class PermissionPopup(
    context: Context,
    val listener: StoragePermissionListener
) : CenterPopupView(context) {
    override fun onCreate() {
        AnalyticsLogger.logEvent("ShowStoragePermissionPopup")
        findViewById<TextView>(R.id.settingsButton).setOnClickListener(ViewClickDispatcher2(this, 9))
        findViewById<TextView>(R.id.backButton).setOnClickListener(ActivityClickListener3(this, 9))
    }

    override fun getImplLayoutId() = R.layout.permission_popup

    /**
     * Nothing in this class calls onConfirm.
     */
    interface StoragePermissionListener {
        fun onConfirm()
    }

}
