/*
 * A second click listener that serves several screens: kind picks a branch, and target is cast to
 * the screen, dialog or popup that branch expects, so a mismatch throws on click. Branches handle
 * back navigation, a camera permission check before opening the camera, opening the room style
 * picker for a result, saving a design as an image or video, a VIP-gated switch and a popup's VIP
 * button. Kinds above 11 are passed with the clicked view to z0_2.g.
 */
package app.valrovia.listener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import analytics.AnalyticsLogger
import com.lxj.xpopup.core.PopupInfo
import app.picker.CameraPermissionPopup
import app.picker.LoadingDialog
import app.picker.SelectionPopup
import app.tasks.UiTaskRunner
import app.ui.binding.ValroViaDesignBinding
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.data.DESIGN_TYPE_MY_DESIGN
import com.vk.valrovia.ui.CalculatorResultActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignDetailActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.SelectRoomStyleActivity
import com.vk.valrovia.ui.VIPExclusiveActivity
import com.vk.valrovia.util.ImageDownloader
import com.vk.valrovia.util.VideoDownloader

class ButtonClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {

            0 -> {
                val activity = target as CalculatorResultActivity

                activity.onBackPressed()
            }

            1 -> {
                val activity = target as ClearRoomActivity

                AnalyticsLogger.logEvent("CleanUpClickAddPhotoCamera")

                // There are three outcomes. If permission is already granted, the camera opens
                // directly. If a rationale should be shown, CameraPermissionPopup appears.
                // Otherwise the system dialog is shown, and its answer returns under
                // CAMERA_PERMISSION_CODE.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        CameraPermissionPopup(
                            activity,
                            CameraPermissionCallback(activity)
                        ).apply {
                            // popupInfo is assigned before show() so that back-press and
                            // outside-touch dismissal apply to this display.
                            popupInfo = PopupInfo().apply {
                                isDismissOnBackPressed = true
                                isDismissOnTouchOutside = true
                            }
                            show()
                        }
                    } else {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.CAMERA),
                            activity.CAMERA_PERMISSION_CODE
                        )
                    }
                } else {
                    activity.openCamera()
                }
            }

            2 -> {
                val activity = target as CornerActivity

                activity.onBackPressed()
            }

            3 -> {
                val activity = target as CostCalculatorActivity

                // If no room type has been chosen yet, a long toast with a string resource is
                // shown and nothing is launched.
                if (activity.roomType == null) {
                    Toast.makeText(
                        activity,
                        activity.getString(2131952356),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    AnalyticsLogger.logEvent("CostCalculatorClickRoomStyleMore")

                    // The picker is launched through cameraLauncher, so its result goes to that
                    // launcher's callback. The current style, room type and source "calculate"
                    // travel as extras.
                    activity.cameraLauncher.launch(
                        Intent(
                            activity,
                            SelectRoomStyleActivity::class.java
                        )
                        .putExtra("roomStyle", activity.selectedStyle)
                        .putExtra("roomType", activity.roomType)
                        .putExtra("source", "calculate")
                    )
                }
            }

            4 -> {
                val activity = target as EditRoomActivity

                activity.onBackPressed()
            }

            5 -> {
                val activity = target as ValroViaDesignActivity

                (activity.binding as ValroViaDesignBinding).tipsLayout.visibility = View.GONE
            }

            6 -> {
                val activity = target as MainActivity

                AnalyticsLogger.logEvent("ClickMainInterfacePaint")

                // loadDelayedFuncAd is called before PaintActivity starts, and MainActivity stays
                // underneath it.
                activity.loadDelayedFuncAd()

                activity.startActivity(
                    Intent(
                        activity,
                        PaintActivity::class.java
                    )
                )
            }

            7 -> {
                val activity = target as MyDesignDetailActivity

                AnalyticsLogger.logEvent("ClickDesignPhotoSave")

                // Room videos go through VideoDownloader, and every other design type is saved as
                // an image. In both paths resultUrl must be non-null, or the !! throws.
                if (activity.getDesign().type != DESIGN_TYPE_ROOM_VIDEO) {
                    // The ImageDownloader is stored on the activity before downloadImage runs, so
                    // the activity holds the downloader in use. It is built with
                    // DESIGN_TYPE_MY_DESIGN and the current watermarkRemoved flag.
                    activity.imageDownloader =
                        ImageDownloader(
                            activity,
                            DESIGN_TYPE_MY_DESIGN,
                            activity.watermarkRemoved
                        )

                    activity.imageDownloader!!.downloadImage(
                        activity.getDesign().resultUrl!!,
                        activity
                    )
                } else {
                    VideoDownloader(activity).requestDownload(
                        activity.getDesign().resultUrl!!,
                        activity
                    )
                }
            }

            8 -> {
                val activity = target as ResultActivity

                LoadingDialog(activity).show()
            }

            9 -> {
                val activity = target as VIPExclusiveActivity

                // MultipleSwitchToggle is handed to runIfVip. After that, the event is logged only
                // if switchStates index 1 reads true, and a value that is not a Boolean makes the
                // cast throw.
                activity.runIfVip(
                    MultipleSwitchToggle(activity)
                )

                if (activity.switchStates.get(1) as Boolean) {
                    AnalyticsLogger.logEvent("TurnOnGenerateMultipleDesignsSwitch")
                }
            }

            10 -> {
                val dialog = target as LoadingDialog

                // selectedIndex must be set before updateSelection runs.
                dialog.selectedIndex = 6
                dialog.updateSelection()
            }

            11 -> {
                val popup = target as SelectionPopup

                AnalyticsLogger.logEvent("ClickDesigningSelectionPopUpVip")

                // Without a vipCallback, only the analytics event happens. Otherwise the popup is
                // dismissed first, then UiTaskRunner kind 19 is posted to the controller
                // activity's UI thread; that activity must be non-null, or the !! throws.
                val callback = popup.vipCallback
                if (callback != null) {
                    val controller = callback.controller
                    controller.dismissPopup()
                    controller.activity!!.runOnUiThread(UiTaskRunner(controller, 19))
                }
            }

            else -> {
                // Every kind above 11 lands here, so target must then be a z0_2 instance.
                com.applovin.impl.z0_2.g(
                    target as com.applovin.impl.z0_2,
                    view
                )
            }
        }
    }
}
