/*
 * Handles clicks for navigation and permission actions, choosing the branch by type and casting
 * host to the screen or dialog it expects. Camera access follows a three-way check: open at once
 * when granted, show a CameraPermissionPopup when ActivityCompat.shouldShowRequestPermissionRationale returns true, and otherwise call
 * ActivityCompat.requestPermissions with the activity's request code. The room-video branch allows generation only when
 * there is some input, the user is VIP, and a daily quota read from AppPreferences is not used up.
 * Any type outside 0 to 6 drives a LoadingDialog with score 5.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import app.picker.CameraPermissionPopup
import app.picker.LoadingDialog

/**
 * Click listener for navigation and permission actions shared by several screens and dialogs;
 * [type] selects the action.
 */
class ActivityNavigationListener(val host: KeyEvent.Callback, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Replace mode - Add photo (camera)
                val activity = host as EditRoomActivity
                AnalyticsLogger.logEvent("ReplaceClickAddPhotoCamera")
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        val options = PopupInfo().apply { isDismissOnBackPressed = true; isDismissOnTouchOutside = true }
                        // The popup's callback receives onConfirm from branch 6 of this same
                        // listener once the user taps grant.
                        val callback = CameraPermissionCallback3(activity)
                        CameraPermissionPopup(activity, callback).apply { popupInfo = options }.show()
                    } else {
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), activity.cameraPermissionCode)
                    }
                } else {
                    activity.openCamera()
                }
            }

            1 -> {
                // Calculator
                val activity = host as MainActivity
                AnalyticsLogger.logEvent("ClickMainInterfaceCostCalculator")
                // Same order as the replace entry in ActivityActionListener: loadDelayedFuncAd
                // runs before the new screen is started.
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, CostCalculatorActivity::class.java))
            }

            2 -> {
                // Area type selection
                val activity = host as PaintActivity
                // Does nothing when Ceiling is already selected, so repeat taps do not clear
                // selectMaterial or rebuild the list. Otherwise the area is stored, the material
                // is reset to null, titleText gets the selected style and hintLabel and hintText
                // the unselected one, and then updateStartButton and setupMaterialList run against
                // the new state.
                if (activity.selectAreaType != "Ceiling") {
                    activity.selectAreaType = "Ceiling"
                    activity.selectMaterial = null
                    activity.binding.titleText.setTextColor(activity.getColor(R.color.text_default))
                    activity.binding.titleText.setBackgroundResource(R.drawable.bg_area_selected)
                    activity.binding.hintLabel.setTextColor(activity.getColor(R.color.text_subdued))
                    activity.binding.hintLabel.setBackgroundResource(R.drawable.bg_area_unselected)
                    activity.binding.hintText.setTextColor(activity.getColor(R.color.text_subdued))
                    activity.binding.hintText.setBackgroundResource(R.drawable.bg_area_unselected)
                    activity.updateStartButton()
                    AnalyticsLogger.logEvent("PaintClickAreaTypeCeiling")
                    activity.setupMaterialList()
                }
            }

            3 -> {
                // Hide soft keyboard
                val activity = host as ReplaceActivity
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.currentFocus
                // With no focused view there is no window token to hide against, so nothing
                // happens; clearFocus after hiding leaves no field holding focus.
                if (focusedView != null) {
                    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    focusedView.clearFocus()
                }
            }

            4 -> {
                // Replace item
                val activity = host as ResultActivity
                activity.startActivity(Intent(activity, ReplaceActivity::class.java))
            }

            5 -> {
                // Generate video
                val activity = host as RoomVideoActivity
                AnalyticsLogger.logEvent("RoomVideoClickGenerateVideo")

                // Any one of photoPath, photoUri or videoUri is enough to go on; only when all
                // three are null does the toast show and the click end.
                if (activity.photoPath == null && activity.photoUri == null && activity.videoUri == null) {
                    Toast.makeText(activity, activity.getString(R.string.please_upload_your_room_photo_first), Toast.LENGTH_SHORT).show()
                    return
                } else {
                    if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                        val count = DailyCounter.InstanceHolder.instance.getTodayCount(DESIGN_TYPE_ROOM_VIDEO)
                        AppPreferences.getInstance()
                        // The limit defaults to 0 when the key is missing, so even a count of 0 is
                        // blocked because 0 >= 0; a stored limit of 3 allows counts 0, 1 and 2 and
                        // blocks from 3 on.
                        val limit = AppPreferences.prefs.getInt("RoomVideo_day_times_limited", 0)
                        if (count >= limit) {
                            Toast.makeText(activity, "The limit has been reached today\uff01", Toast.LENGTH_LONG).show()
                            return
                        } else {
                            // On API 33 and above, a missing POST_NOTIFICATIONS grant starts a
                            // request with code 102, but startGeneration runs right after without
                            // waiting for the answer.
                            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 33) {
                                ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 102)
                            }
                            activity.startGeneration()
                        }
                    } else {
                        AnalyticsLogger.logEvent("ClickRoomVideoEnterVipPage")
                        // Non-VIP users are sent to SubActivity with DESIGN_TYPE_ROOM_VIDEO as the
                        // source, and no generation starts.
                        activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", DESIGN_TYPE_ROOM_VIDEO))
                    }
                }
            }

            6 -> {
                // Grant camera permission
                val popup = host as CameraPermissionPopup
                // dismiss() runs before the event and before onConfirm; a null callback skips only the
                // notification.
                popup.dismiss()
                AnalyticsLogger.logEvent("ClickCameraPermissionPopupGrant")
                popup.callback?.onConfirm()
            }

            else -> {
                val dialog = host as LoadingDialog
                // Same LoadingDialog steps as type 10 of ActivityActionListener, but with score
                // 5 instead of 7.
                dialog.selectedIndex = 5
                dialog.updateSelection()
            }
        }
    }
}
