/*
 * Routes clicks from many screens and popups through one listener. The kind fixed at construction
 * picks a branch, which casts the target to the one activity or popup it expects. The branch then
 * logs analytics, launches a picker or screen, resets state or handles the camera permission. A
 * kind paired with the wrong target type throws ClassCastException at click time, and every kind
 * above 11 falls to the last branch.
 */
package app.valrovia.listener

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import analytics.AnalyticsLogger
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.picker.CameraPermissionPopup
import app.picker.DeleteConfirmPopup
import app.picker.RatePopup
import com.lxj.xpopup.core.PopupInfo
import com.google.android.material.datepicker.q_2
import com.vk.valrovia.MyApp
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.vip.SubActivity
import org.greenrobot.eventbus.EventBus

/**
 * Click listener shared by several screens and popups; [kind] selects which action runs.
 */
class ClickHandler(
    private val target: LifecycleOwner,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as com.vk.valrovia.ui.AddDesignActivity
                // Image-only gallery picking goes through the activity's own registered launcher,
                // so the picked image comes back to that launcher's callback, not here.
                AnalyticsLogger.logEvent("RedecorateAddPhotoGallery"); activity.photoPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }

            1 -> {
                val activity = target as com.vk.valrovia.ui.ClearRoomActivity
                // Opens AddDesignActivity on top of the clean-up screen without finishing it.
                AnalyticsLogger.logEvent("ClickCleanUpFailurePageRedecorate"); activity.startActivity(
                    Intent(activity, AddDesignActivity::class.java)
                )
            }

            2 -> {
                val activity = target as com.vk.valrovia.ui.CornerActivity
                activity.startActivity(Intent(activity, MyDesignActivity::class.java))
            }

            3 -> {
                val activity = target as com.vk.valrovia.ui.EditRoomActivity
                (activity.binding as app.ui.binding.EditRoomBinding).x.setVisibility(
                    View.GONE
                ); (activity.binding as app.ui.binding.EditRoomBinding).t.container.setVisibility(
                    View.VISIBLE
                )
                // Clearing every photo source before updateButtonState lets the buttons reflect
                // that no image is selected, after one view is hidden and another is shown.
                activity.photoPath = null;activity.photoUri = null;activity.photoUrlExtra = null;activity.resultUrl =
                    null; activity.updateButtonState()
            }

            4 -> {
                val activity = target as com.vk.valrovia.ui.MainActivity
                // The source extra tells SubActivity which entry point opened it; kind 8 sends
                // "setting" to the same screen.
                AnalyticsLogger.logEvent("ClickMainInterfaceVIPBanner"); activity.startActivity(
                    Intent(
                        activity,
                        SubActivity::class.java
                    ).putExtra("source", "MainActivity")
                )
            }

            5 -> {
                val activity = target as com.vk.valrovia.ui.PermissionsActivity
                // If the camera permission is already granted, this opens the app's system
                // settings page. Otherwise it shows a rationale popup when the system asks for
                // one, or else requests the permission directly.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.CAMERA
                    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    activity.startActivity(
                        Intent().apply {
                            action =
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data =
                                android.net.Uri.fromParts("package", activity.packageName, null)
                        }
                    )
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.CAMERA
                    ) != android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            android.Manifest.permission.CAMERA
                        )
                    ) {
                        val popupOptions = PopupInfo().apply {
                            // Back press and an outside touch both dismiss the popup, because the
                            // second flag copies the first.
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = isDismissOnBackPressed
                        }
                        val callback =
                            CameraPermissionCallback5(activity)
                        val dialog =
                            CameraPermissionPopup(activity, callback)
                        dialog.popupInfo = popupOptions
                        dialog.show()
                    } else {
                        // The answer arrives in the activity's permission result callback under
                        // cameraRetryRequest.
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(android.Manifest.permission.CAMERA),
                            activity.cameraRetryRequest
                        )
                    }
                } else {
                    (activity.binding as app.ui.binding.AbstractThumbnailRowBinding).startIcon.setImageResource(
                        2131755150
                    )
                }
            }

            6 -> {
                val activity = target as com.vk.valrovia.ui.ReplaceActivity
                AnalyticsLogger.logEvent("ReplaceClickAddPhotoGallery"); activity.pickImageLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }

            7 -> {
                val activity = target as com.vk.valrovia.ui.ResultActivity
                // Opens the clean-up screen over the result screen, which stays in the back stack.
                activity.startActivity(Intent(activity, ClearRoomActivity::class.java))
            }

            8 -> {
                val activity = target as com.vk.valrovia.ui.SettingActivity
                AnalyticsLogger.logEvent("ClickUpgradeVIP"); activity.startActivity(
                    Intent(
                        activity,
                        SubActivity::class.java
                    ).putExtra("source", "setting")
                )
            }

            9 -> {
                val activity = target as com.vk.valrovia.ui.TextToImageActivity
                // Hides the failure header before generation is started again.
                AnalyticsLogger.logEvent("ClickNewRoomFailurePageRetry"); (activity.binding as app.ui.binding.BaseColorPickerBinding).headerLayout.setVisibility(
                    View.GONE
                ); activity.startDesigning()
            }

            10 -> {
                val popup = target as DeleteConfirmPopup
                // The popup is dismissed first, and with no callback nothing else happens.
                popup.dismiss()
                popup.callback?.let {
                    val app = MyApp.instance!!
                    // The design is deleted from the database, then posted as a DesignEvent to
                    // EventBus subscribers, and only then is the owning activity finished.
                    app.db.userDao().delete(it.activity.getDesign())
                    EventBus.getDefault().post(
                        com.vk.valrovia.ui.MyDesignActivity.DesignEvent().apply {
                            design = it.activity.getDesign()
                        }
                    )
                    it.activity.finish()
                    AnalyticsLogger.logEvent("DesignPhotoDeleteSuccessful")
                }
            }

            11 -> {
                val popup = target as RatePopup
                popup.dismiss()
                popup.callback?.let {
                    // commit writes synchronously, so the -1 marker is stored before the store
                    // page opens.
                    it.prefs.edit().putLong("KEY_RATE_STAR_TIME", -1).commit()
                    BitmapUtil.openStoreListing(
                        it.context,
                        it.context.packageName
                    )
                    AnalyticsLogger.logEvent("ClickPopupRateUs")
                }
            }

            else -> {
                val picker = target as q_2
                picker.B.setEnabled(picker.c().u0())
                picker.z.toggle()
                // The value becomes 0 when it was 1, and 1 for any other value.
                picker.o = if (picker.o == 1) 0 else 1
                picker.g(picker.z)
                picker.f()
            }
        }
    }
}
