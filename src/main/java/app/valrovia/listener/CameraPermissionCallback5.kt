/*
 * Handles "allow" on the camera popup by requesting the CAMERA runtime permission. The request
 * carries the activity's cameraRetryRequest code, so the activity's permission result can be
 * matched to this request.
 */
package app.valrovia.listener

import android.Manifest
import app.picker.CameraPermissionPopup
import com.vk.valrovia.ui.PermissionsActivity

/**
 * PermissionsActivity 内相机权限弹窗的「允许」回调。
 */
class CameraPermissionCallback5(val activity: PermissionsActivity) :
    CameraPermissionPopup.CameraPermissionCallback {

    override fun onConfirm() {
        androidx.core.app.ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CAMERA),
            activity.cameraRetryRequest
        )
    }
}
