/*
 * Handles "allow" on the storage popup by requesting WRITE_EXTERNAL_STORAGE. The request is tagged
 * with the activity's storagePermissionRequest code so the permission result can be matched to it.
 */
package app.valrovia.listener

import android.Manifest
import app.picker.CameraPermissionPopup
import com.vk.valrovia.ui.PermissionsActivity

/**
 * PermissionsActivity 内存储弹窗的「允许」回调。
 */
class StoragePermissionCallback(val activity: PermissionsActivity) :
    CameraPermissionPopup.CameraPermissionCallback {

    override fun onConfirm() {
        androidx.core.app.ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            activity.storagePermissionRequest
        )
    }
}
