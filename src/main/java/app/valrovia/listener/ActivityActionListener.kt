/*
 * Sends a click to one of thirteen actions chosen by type, casting host to the class each branch
 * needs. host is typed only as KeyEvent.Callback, so both activities and dialogs can be passed.
 * Most branches log an analytics event, then start a screen, flip state on the host, or open a
 * popup or ad. VIP status is read straight from the vip key of the VIP preferences file and
 * defaults to false, so a missing entry counts as non-VIP. Any type outside 0 to 11 closes a
 * NewRoomActivity.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignDetailActivity
import com.vk.valrovia.ui.MyDesignDetailRef
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.RoomVideoResultActivity
import com.vk.valrovia.ui.VIPExclusiveActivity
import com.vk.valrovia.ui.view.NewRoomActivity
import com.vk.valrovia.util.ImageDownloader
import com.vk.valrovia.vip.SubActivity
import app.picker.CameraPermissionPopup
import app.picker.DeleteConfirmPopup
import app.picker.LoadingDialog
import app.picker.NativeAdCallbackHolder
import app.picker.SelectionPopup

/**
 * Click listener shared by several screens and dialogs; [type] selects the action.
 */
class ActivityActionListener(val host: KeyEvent.Callback, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Multiple design mode toggle
                val activity = host as AddDesignActivity
                // Non-VIP users are sent to SubActivity with source multiple_design and the toggle
                // is skipped; pendingAction is set to 2 first, while AddDesignActivity is still in
                // front.
                if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                    AnalyticsLogger.logEvent("ClickGenerateMultipleDesignsEnterVipPage")
                    activity.pendingAction = 2
                    activity.startActivity(
                        Intent(activity, SubActivity::class.java).putExtra("source", "multiple_design")
                    )
                } else {
                    // bool holds the state before the flip, so the icon follows its negation: if
                    // isMultiple was false it becomes true and toggle_on is shown, and if it was
                    // true it becomes false and toggle_off is shown.
                    val bool = activity.isMultiple
                    activity.isMultiple = bool.not()
                    activity.binding.styleSection.icon
                        .setImageResource(if (!bool) R.drawable.toggle_on else R.drawable.toggle_off)
                }
            }

            1 -> {
                // Clear room mode - add photo
                val activity = host as ClearRoomActivity
                AnalyticsLogger.logEvent("CleanUpClickAddPhotoGallery")
                activity.imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            2 -> {
                // Clear my room
                val activity = host as ValroViaDesignActivity
                activity.startActivity(Intent(activity, ClearRoomActivity::class.java))
            }

            3 -> {
                // Replace item
                val activity = host as MainActivity
                AnalyticsLogger.logEvent("ClickMainInterfaceReplace")
                // loadDelayedFuncAd is called on MainActivity before ReplaceActivity is started,
                // the same order used for the cost calculator in ActivityNavigationListener.
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, ReplaceActivity::class.java))
            }

            4 -> {
                // Delete design confirmation
                val activity = host as MyDesignDetailActivity
                AnalyticsLogger.logEvent("ClickDesignPhotoDelete")
                // Both flags a and b are set to true, the same options the camera permission
                // popups use; the callback and the options are attached before p() is called.
                val options = PopupInfo().apply { isDismissOnBackPressed = true; isDismissOnTouchOutside = true }
                val callback = MyDesignDetailRef(activity)
                DeleteConfirmPopup(activity).apply { this.callback = callback; popupInfo = options }.show()
            }

            5 -> {
                // Replace retry
                val activity = host as ReplaceActivity
                AnalyticsLogger.logEvent("ClickReplaceFailurePageRetry")
                // The failure container is hidden before startReplacing runs again, so the retry
                // does not start with the failure view still showing.
                activity.binding.container.visibility = View.GONE
                activity.startReplacing()
            }

            6 -> {
                // Save operation
                val activity = host as ResultActivity
                // Only these six result types log a save event; any other value, null included,
                // logs nothing but still goes on to save.
                val type = activity.resultType

                if (type == DESIGN_TYPE_PAINT) {
                    AnalyticsLogger.logEvent("ClickPaintResultsPageSave")
                } else if (type == DESIGN_TYPE_REPLACE) {
                    AnalyticsLogger.logEvent("ClickReplaceResultsPageSave")
                } else if (type == DESIGN_TYPE_CLEAR_MY_ROOM) {
                    AnalyticsLogger.logEvent("ClickCleanUpResultsPageSave")
                } else if (type == DESIGN_TYPE_NEW_ROOM) {
                    AnalyticsLogger.logEvent("NewRoomClickDesignResultsPageSave")
                } else if (type == DESIGN_TYPE_CORNER) {
                    AnalyticsLogger.logEvent("CornerClickDesignResultsPageSave")
                } else if (type == DESIGN_TYPE_REDECORATE) {
                    AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageSave")
                }

                Log.d("TAG:initView", "resultType: ${activity.resultType} | DESIGN_TYPE_CLEAR_MY_ROOM: $DESIGN_TYPE_CLEAR_MY_ROOM")
                // Clear-my-room results go through requestLocalSave and every other type through
                // downloadImage; both branches build an ImageDownloader from resultType and
                // watermarkRemoved and keep it in the activity's imageDownloader. resultType and
                // result are asserted with !!, so a null in either throws NullPointerException on
                // the click.
                if (activity.resultType == DESIGN_TYPE_CLEAR_MY_ROOM) {
                    val downloader = ImageDownloader(activity, activity.resultType!!, activity.watermarkRemoved)
                    activity.imageDownloader = downloader
                    downloader.requestLocalSave(activity.result!!, activity)
                } else {
                    val downloader = ImageDownloader(activity, activity.resultType!!, activity.watermarkRemoved)
                    activity.imageDownloader = downloader
                    downloader.downloadImage(activity.result!!, activity)
                }
            }

            7 -> {
                // Room video - add photo (camera)
                val activity = host as RoomVideoActivity
                AnalyticsLogger.logEvent("RoomVideoClickAddPhotoCamera")
                // With CAMERA granted the camera opens at once. Without it, if shouldShowRequestPermissionRationale returns
                // true a CameraPermissionPopup is shown with a PermissionRequester as its
                // callback; otherwise requestPermissions is called with the permission and the activity's
                // cameraPermissionRequestCode.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        val options = PopupInfo().apply { isDismissOnBackPressed = true; isDismissOnTouchOutside = true }
                        val callback = PermissionRequester(activity)
                        CameraPermissionPopup(activity, callback).apply { popupInfo = options }.show()
                    } else {
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), activity.cameraPermissionRequestCode)
                    }
                } else {
                    activity.launchCamera()
                }
            }

            8 -> {
                val activity = host as RoomVideoResultActivity
                // A new LoadingDialog is built and shown on every click; nothing in this branch
                // dismisses it.
                LoadingDialog(activity).show()
            }

            9 -> {
                // VIP design speed-up toggle
                val activity = host as VIPExclusiveActivity
                // switchStates[2] is read after runIfVip returns, so the event is logged only if
                // that slot is on once the toggle has had its chance to run.
                activity.runIfVip(SpeedSwitchToggle(activity))
                if (activity.switchStates[2]) {
                    AnalyticsLogger.logEvent("TurnOnSpeedUpDesignSwitch")
                }
            }

            10 -> {
                val dialog = host as LoadingDialog
                // selectedIndex is set before updateSelection is called; ActivityNavigationListener
                // sets 5 on the same dialog type for its own score.
                dialog.selectedIndex = 7
                dialog.updateSelection()
            }

            11 -> {
                // Design process selection dialog - view ad
                val dialog = host as SelectionPopup
                AnalyticsLogger.logEvent("ClickDesigningSelectionPopUpWatchAd")
                // The view with id 2131363212 in the dialog turns darker_gray before any ad work,
                // so it changes even when no ad is ready yet.
                dialog.findViewById<View>(2131363212).background = dialog.resources.getDrawable(android.R.color.darker_gray)

                // The ad kind defaults to UNLOCK_VIP_FEATURE and switches to UNLOCK_VIP_FEATURE_D
                // only when the dialog's type is DESIGN_TYPE_CLEAR_MY_ROOM.
                var type = AdRewardedType.UNLOCK_VIP_FEATURE
                if (dialog.type == DESIGN_TYPE_CLEAR_MY_ROOM) {
                    type = AdRewardedType.UNLOCK_VIP_FEATURE_D
                }

                // The holder is set on the shared FenvaLinManager before either loading or
                // showing, so callbacks from both paths reach this dialog with the chosen ad kind.
                FenvaLinManager.getInstance().interstitialNativeListener = NativeAdCallbackHolder(dialog, type)

                // When no ad of this kind is ready, the queue is restored and a load starts, but
                // nothing is shown on this click; SelectionPopUpStartWatchingAds is logged only on
                // the show path.
                if (!FenvaLinManager.getInstance().isRewardedSpecificAvailable(type.getType())) {
                    FenvaLinManager.getInstance().restoreSpecificQueue(type.getType())
                    FenvaLinManager.getInstance().loadRewardedSpecificAd(type.getType())
                } else {
                    AnalyticsLogger.logEvent("SelectionPopUpStartWatchingAds")
                    FenvaLinManager.getInstance().showRewardedSpecificAd(type.getType())
                }
            }

            else -> {
                // New room close
                val activity = host as NewRoomActivity
                // Closes the screen with no analytics event.
                activity.finish()
            }
        }
    }
}
