/*
 * Shows the camera and storage permission rows, with a blue icon while a permission is missing and
 * a black one once it is granted. Tapping a row opens a PermissionPopup; confirming asks for the
 * permission, first through a CameraPermissionPopup when the system says a rationale is due.
 * onRequestPermissionsResult updates the icons, and after a denial that will not be asked again it
 * opens this app's Settings page. onResume re-reads both permissions, so changes made in Settings
 * show up on return.
 */
package com.vk.valrovia.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import analytics.AnalyticsLogger
import com.vk.valrovia.R
import app.ui.binding.AbstractThumbnailRowBinding
import com.lxj.xpopup.core.PopupInfo
import app.picker.CameraPermissionPopup
import app.picker.PermissionPopup

class PermissionsActivity : BaseActivity<AbstractThumbnailRowBinding>() {
    override fun getLayoutResId(): Int =
        R.layout.activity_permissions

    companion object {
        const val DEFAULT_REQUEST = 0
    }

    /**
     * Storage uses one code for both the direct request and the request made after the rationale
     * popup; camera uses 4 for a direct request and 2 for one made after the rationale, and only 2
     * leads to the Settings redirect on denial.
     */
    val storagePermissionRequest = 1
    val cameraRetryRequest = 2
    val cameraPermissionRequest = 4

    override fun initViews() {
        binding.divider.findViewById<TextView>(R.id.titleText).text =
            getString(R.string.permissions)
        binding.divider.findViewById<ImageView>(R.id.menuView).setOnClickListener {
            onBackPressed()
        }
        // The initial camera icon; onResume sets it again from the same check.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.startIcon.setImageResource(R.mipmap.ic_permission_blue)
        } else {
            binding.startIcon.setImageResource(R.mipmap.ic_permission_black)
        }

        // Camera permission row
        binding.titleText.setOnClickListener {
            AnalyticsLogger.logEvent("AllowPageCameraShow")
            PermissionPopup(this,
                object : PermissionPopup.StoragePermissionListener {
                    override fun onConfirm() {
                        val permission = Manifest.permission.CAMERA
                        if (ContextCompat.checkSelfPermission(
                                this@PermissionsActivity, permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // True when the user has denied before but the system will still show
                            // the prompt, so the explanation popup comes before the retry request.
                            val shouldShowRationale =
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@PermissionsActivity, permission
                                )
                            if (shouldShowRationale) {
                                val options = PopupInfo()
                                options.isDismissOnBackPressed = true
                                options.isDismissOnTouchOutside = true
                                val dialog =
                                    CameraPermissionPopup(this@PermissionsActivity,
                                        object : CameraPermissionPopup.CameraPermissionCallback {
                                            override fun onConfirm() {
                                                AnalyticsLogger.logEvent("AllowPageCameraSettingsShow")
                                                ActivityCompat.requestPermissions(
                                                    this@PermissionsActivity,
                                                    arrayOf(permission),
                                                    cameraRetryRequest
                                                )
                                            }

                                            override fun onCancel() {
                                                AnalyticsLogger.logEvent("AllowPageCameraSettingsCancel")
                                            }
                                        })
                                dialog.popupInfo = options
                                dialog.show()
                                AnalyticsLogger.logEvent("AllowPageCameraSettingsShow")
                            } else {
                                ActivityCompat.requestPermissions(
                                    this@PermissionsActivity,
                                    arrayOf(permission),
                                    cameraPermissionRequest
                                )
                            }
                        } else {
                            // When the permission is already granted only the analytics event is
                            // logged; the icon is left to onResume and the result handler.
                            AnalyticsLogger.logEvent("AllowPageCamera")
                        }
                    }
                }).show()
        }

        updateStorageStatus()
    }

    /**
     * Called from initViews and from every onResume, so the storage icon and its click listener
     * are set up again each time the screen comes back.
     */
    fun updateStorageStatus() {
        // On Android 13 (API 33, TIRAMISU) and above the storage row's subtitle and icon are
        // hidden.
        if (Build.VERSION . SDK_INT >= Build . VERSION_CODES . TIRAMISU) {
            binding.subtitleText.visibility = View.GONE
            binding.endIcon.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.endIcon.visibility = View.VISIBLE
        }
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.endIcon.setImageResource(R.mipmap.ic_permission_blue)
        } else {
            binding.endIcon.setImageResource(R.mipmap.ic_permission_black)
        }

        binding.endIcon.setOnClickListener {
            AnalyticsLogger.logEvent("AllowPageStorageShow")
            PermissionPopup(this,
                object : PermissionPopup.StoragePermissionListener {
                    override fun onConfirm() {
                        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                        if (ContextCompat.checkSelfPermission(
                                this@PermissionsActivity, permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            val shouldShowRationale =
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@PermissionsActivity, permission
                                )
                            if (shouldShowRationale) {
                                val options = PopupInfo()
                                options.isDismissOnBackPressed = true
                                options.isDismissOnTouchOutside = true
                                val dialog =
                                    CameraPermissionPopup(this@PermissionsActivity,
                                        object : CameraPermissionPopup.CameraPermissionCallback {
                                            override fun onConfirm() {
                                                AnalyticsLogger.logEvent("AllowPageStorageSettingsShow")
                                                ActivityCompat.requestPermissions(
                                                    this@PermissionsActivity,
                                                    arrayOf(permission),
                                                    storagePermissionRequest
                                                )
                                            }

                                            override fun onCancel() {
                                                AnalyticsLogger.logEvent("AllowPageStorageSettingsCancel")
                                            }
                                        })
                                dialog.popupInfo = options
                                dialog.show()
                            } else {
                                ActivityCompat.requestPermissions(
                                    this@PermissionsActivity,
                                    arrayOf(permission),
                                    storagePermissionRequest
                                )
                            }
                        } else {
                            // Already granted: only the icon is updated, no request is made.
                            binding.endIcon.setImageResource(R.mipmap.ic_permission_black)
                        }
                    }
                }).show()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequest) {
            // A denial of the first camera request only turns the icon blue; Settings is opened
            // only for a denial after the rationale (cameraRetryRequest).
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                binding.startIcon.setImageResource(R.mipmap.ic_permission_blue)
            } else {
                binding.startIcon.setImageResource(R.mipmap.ic_permission_black)
            }
        } else if (requestCode == storagePermissionRequest) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this@PermissionsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                // No rationale after a denial means the system will not prompt again, so the app
                // details page in Settings is the only place left to grant it.
                if (!shouldShowRationale) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            } else {
                binding.endIcon.setImageResource(R.mipmap.ic_permission_black)
            }
        } else if (requestCode == cameraRetryRequest) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this@PermissionsActivity, Manifest.permission.CAMERA
                    )
                if (!shouldShowRationale) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            } else {
                binding.startIcon.setImageResource(R.mipmap.ic_permission_black)
            }
        }
    }

    /**
     * Refreshing here covers a return from the Settings page opened after a denial, where the user
     * may have changed either permission.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.startIcon.setImageResource(R.mipmap.ic_permission_black)
        } else {
            binding.startIcon.setImageResource(R.mipmap.ic_permission_blue)
        }
        updateStorageStatus()
    }
}
