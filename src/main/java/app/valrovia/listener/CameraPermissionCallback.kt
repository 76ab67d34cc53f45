/*
 * Connects the camera permission popup to the system prompt. Confirming the popup requests CAMERA
 * for ClearRoomActivity, and the result returns under its CAMERA_PERMISSION_CODE.
 */
package app.valrovia.listener

import androidx.core.app.ActivityCompat
import app.picker.CameraPermissionPopup
import com.vk.valrovia.ui.ClearRoomActivity

/** Requests the camera permission once the popup is confirmed. */
class CameraPermissionCallback(private val activity: ClearRoomActivity) :
    CameraPermissionPopup.CameraPermissionCallback {
    override fun onConfirm() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(android.Manifest.permission.CAMERA),
            activity.CAMERA_PERMISSION_CODE
        )
    }
}
