/*
 * On confirming the camera popup, it requests the CAMERA permission with the activity's
 * cameraPermissionCode, so the activity's result callback can recognise the reply.
 */
package app.valrovia.listener

import androidx.core.app.ActivityCompat
import app.picker.CameraPermissionPopup
import com.vk.valrovia.ui.EditRoomActivity

class CameraPermissionCallback3(val activity: EditRoomActivity) : CameraPermissionPopup.CameraPermissionCallback {
    override fun onConfirm() {
    ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), activity.cameraPermissionCode)
    }
}
