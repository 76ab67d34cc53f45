/*
 * Confirm handler for ReplaceActivity's camera permission popup: confirming asks the system for
 * CAMERA, with the activity's PERMISSION_REQUEST_SETTINGS as the request code.
 */
package app.valrovia.listener

import android.Manifest
import com.vk.valrovia.ui.ReplaceActivity
import app.picker.CameraPermissionPopup

class CameraPermissionCallback6(
    val activity: ReplaceActivity
) : CameraPermissionPopup.CameraPermissionCallback {

    override fun onConfirm() {
        androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), activity.PERMISSION_REQUEST_SETTINGS)
    }
}
