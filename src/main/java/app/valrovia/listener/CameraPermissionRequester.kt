/*
 * On popup confirmation, requests the camera permission for CornerActivity, tagged with its
 * cameraSettingsRequest code for the activity's result callback.
 */
package app.valrovia.listener

import android.Manifest
import androidx.core.app.ActivityCompat
import app.picker.CameraPermissionPopup
import com.vk.valrovia.ui.CornerActivity

class CameraPermissionRequester(val activity: CornerActivity) : CameraPermissionPopup.CameraPermissionCallback {

    override fun onConfirm() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), activity.cameraSettingsRequest)
    }
}
