package app.picker

import android.app.Activity
import android.widget.TextView
import app.valrovia.listener.ActivityClickListener5
import app.valrovia.listener.ActivityNavigationListener
import com.lxj.xpopup.core.CenterPopupView
import com.vk.valrovia.R

/**
 * Explains why the camera (or storage) permission is needed after an earlier denial. The grant
 * button dismisses the popup and calls [callback]'s onConfirm (ActivityNavigationListener kind 6);
 * the deny button only dismisses it (ActivityClickListener5 kind 9). The caller sets popupInfo
 * and calls show().
 */
class CameraPermissionPopup(
    activity: Activity,
    val callback: CameraPermissionCallback?
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.permission_popup

    override fun onCreate() {
        findViewById<TextView>(R.id.settingsButton).setOnClickListener(ActivityNavigationListener(this, 6))
        findViewById<TextView>(R.id.backButton).setOnClickListener(ActivityClickListener5(this, 9))
    }

    /** Told when the user agrees to be asked for the permission again. */
    interface CameraPermissionCallback {
        fun onConfirm()

        fun onCancel() {
        }
    }
}
