/*
 * Requests the camera permission for RoomVideoActivity once the user confirms the popup. The grant
 * result returns to that activity under its cameraPermissionRequestCode.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.RoomVideoActivity
import app.picker.CameraPermissionPopup

class PermissionRequester(val activity: RoomVideoActivity) : CameraPermissionPopup.CameraPermissionCallback {
    override fun onConfirm() {
        androidx.core.app.ActivityCompat.requestPermissions(
            activity,
            arrayOf(android.Manifest.permission.CAMERA),
            activity.cameraPermissionRequestCode
        )
    }
}
