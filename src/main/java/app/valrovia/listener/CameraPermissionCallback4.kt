/*
 * On confirming the camera permission popup, requests CAMERA for AddDesignActivity, tagging the
 * request with settingsPermissionCode so the permission result can be matched.
 */
package app.valrovia.listener

import android.Manifest
import androidx.core.app.ActivityCompat
import com.vk.valrovia.ui.AddDesignActivity
import app.picker.CameraPermissionPopup

class CameraPermissionCallback4(
    private val activity: AddDesignActivity
) : CameraPermissionPopup.CameraPermissionCallback {
    override fun onConfirm() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CAMERA),
            activity.settingsPermissionCode
        )
    }
}
