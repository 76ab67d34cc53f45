/*
 * Asks Android for the camera permission once the user confirms the popup, using the paint
 * activity's own request code so that activity can match the result.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.PaintActivity
import androidx.core.app.ActivityCompat as ActivityPermissions
import app.picker.CameraPermissionPopup

class CameraPermissionCallback2(@JvmField val activity: PaintActivity) :
    CameraPermissionPopup.CameraPermissionCallback
{
    override fun onConfirm() {
        val permissions = arrayOf("android.permission.CAMERA")
        ActivityPermissions.requestPermissions(activity, permissions, activity.cameraPermissionRequest)
    }
}
