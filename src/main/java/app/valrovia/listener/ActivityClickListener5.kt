/*
 * Runs one of eleven click actions, each tied to a specific screen: going back, picking or
 * capturing a photo, showing a preview, opening history, retrying painting, or closing a popup or
 * web dialog. The target is cast to the class that branch expects, so pairing a type with the
 * wrong target throws ClassCastException when the view is clicked. Several branches log an
 * analytics event before acting.
 */
package app.valrovia.listener

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import analytics.AnalyticsLogger
import app.picker.CameraPermissionPopup
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.ui.AIExpertHistoryActivity
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.PermissionsActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.SettingActivity

// Click handler whose action is chosen by [type].
class ActivityClickListener5(
    val target: KeyEvent.Callback,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as BrowseDesignActivity
                activity.onBackPressed()
            }
            1 -> {
                val activity = target as EditRoomActivity
                AnalyticsLogger.logEvent("ReplaceClickAddPhotoGallery")
                // Opens the system photo picker limited to images; the chosen item is delivered to
                // the activity's pickImageLauncher callback.
                activity.pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            2 -> {
                val activity = target as ValroViaDesignActivity
                Glide.with(activity).load(activity.result).into(activity.binding.previewImage)
                activity.binding.previewLayout.visibility = View.VISIBLE
                // The watermark overlay is hidden only for VIP users, as read from the "vip" flag
                // in the "VIP" preferences.
                activity.binding.previewWatermark.visibility = if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) View.GONE else View.VISIBLE
            }
            3 -> {
                val activity = target as MainActivity
                AnalyticsLogger.logEvent("ClickMainInterfaceHistory")
                // The delayed ad load is started before leaving for the history screen.
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, AIExpertHistoryActivity::class.java))
            }
            4 -> {
                val activity = target as PaintActivity
                AnalyticsLogger.logEvent("ClickPaintFailurePageRetry")
                // Hides the preview layout before painting restarts so it does not cover the new
                // attempt.
                activity.binding.previewLayout.visibility = View.GONE
                activity.startPainting()
            }
            5 -> {
                val activity = target as PermissionsActivity
                activity.onBackPressed()
            }
            6 -> {
                val activity = target as ReplaceActivity
                AnalyticsLogger.logEvent("ReplaceClickAddPhotoCamera")
                // With camera permission already granted, the camera opens at once. Without it, a
                // rationale popup is shown when Android says one is due, and otherwise the
                // permission is requested directly.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        // The popup closes on a back press or a touch outside it.
                        val selfClosing = PopupInfo()
                        selfClosing.isDismissOnBackPressed = true
                        selfClosing.isDismissOnTouchOutside = true
                        val action = CameraPermissionCallback6(activity)
                        val popup = CameraPermissionPopup(activity, action)
                        popup.popupInfo = selfClosing
                        popup.show()
                    } else {
                        // The result arrives in the activity's onRequestPermissionsResult under
                        // PERMISSION_REQUEST_SETTINGS.
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), activity.PERMISSION_REQUEST_SETTINGS)
                    }
                } else {
                    activity.launchCamera()
                }
            }
            7 -> {
                val activity = target as ResultActivity
                // The save button in the top bar is hidden before leaving the screen.
                activity.binding.topBar.findViewById<ImageView>(R.id.saveBtn).visibility = View.GONE
                activity.onBackPressed()
            }
            8 -> {
                val activity = target as SettingActivity
                activity.onBackPressed()
            }
            9 -> {
                // Here the target is the popup itself, not an activity; it is dismissed and the
                // denial is logged.
                val activity = target as CameraPermissionPopup
                activity.dismiss()
                AnalyticsLogger.logEvent("ClickCameraPermissionPopupDeny")
            }
            else -> {
                // Every type outside 0 to 9 reaches this branch, including negative ones;
                // Dialog.cancel also fires any cancel listener set on the dialog.
                val activity = target as com.facebook.internal.WebDialog
                activity.cancel()
            }
        }
    }
}
