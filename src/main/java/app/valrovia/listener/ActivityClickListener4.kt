/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor keeps the
 * owning component as a KeyEvent.Callback plus an integer kind, and onClick casts the target to
 * the class that kind expects before acting. Kinds 0 to 13 each belong to a different activity and
 * run that screen's own step, such as sending a question, checking camera permission, logging an
 * event, opening another screen or closing this one. Kind 14 dismisses a SmartDragPopup, and any
 * other value hands the target and view to a method of another class. A kind paired with the wrong
 * target type throws ClassCastException at click time, so both must be chosen together.
 */
package app.valrovia.listener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import analytics.AnalyticsLogger
import app.picker.CameraPermissionPopup
import app.picker.SmartDragPopup
import com.vk.valrovia.R
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.BrowseDetailActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.RedecorateActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.SelectRoomStyleActivity
import com.vk.valrovia.ui.SettingActivity
import com.vk.valrovia.ui.TextToImageActivity

/**
 * target must be an instance of the class that kind selects, and the listener keeps a reference to
 * it for as long as the view holds the listener.
 */
class ActivityClickListener4(
    val target: KeyEvent.Callback,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = target as AIExpertChatActivity
                // Any non-empty text passes, even spaces alone. It is copied into question and the
                // box is cleared before sendQuestion runs, so sendQuestion reads the text from
                // question and not from the input.
                if (self.binding.searchInput.text.toString().length > 0) {
                    self.question = self.binding.searchInput.text.toString()
                    self.binding.searchInput.setText("")
                    self.sendQuestion()
                }
            }
            1 -> {
                val self = target as AddDesignActivity
                AnalyticsLogger.logEvent("RedecorateClickRoomStyleMore")
                // A style can only be picked once a room type is set; without one the user sees a
                // long toast and nothing is launched.
                if (self.roomType == null) {
                    Toast.makeText(self, self.getString(R.string.vk_please_select_room_type), Toast.LENGTH_LONG).show()
                } else {
                    // Launched through cameraLauncher so the result comes back to
                    // AddDesignActivity, carrying the current styleName and roomType with source
                    // set to redecorate.
                    self.cameraLauncher.launch(
                        Intent(self, SelectRoomStyleActivity::class.java)
                            .putExtra("roomStyle", self.styleName)
                            .putExtra("roomType", self.roomType)
                            .putExtra("source", "redecorate")
                    )
                }
            }
            2 -> {
                val self = target as BrowseDetailActivity
                self.onBackPressed()
            }
            3 -> {
                val self = target as ClearRoomActivity
                AnalyticsLogger.logEvent("ClickCleanUpFailurePageReplace")
                self.startActivity(Intent(self, ReplaceActivity::class.java))
            }
            4 -> {
                val self = target as CostCalculatorActivity
                self.finish()
            }
            5 -> {
                val self = target as FastGoRedecoratePreviewActivity
                self.onBackPressed()
            }
            6 -> {
                val self = target as MyDesignActivity
                self.onBackPressed()
            }
            7 -> {
                val self = target as PaintActivity
                AnalyticsLogger.logEvent("PaintClickAddPhotoCamera")
                // Permission is checked on every click. If it is granted, openCamera runs.
                // Otherwise the rationale popup appears when the system says one is due, or the
                // system prompt is requested directly with cameraPermissionRequest as the request
                // code, and the answer arrives in the activity's permission-result callback.
                if (ContextCompat.checkSelfPermission(self, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(self, Manifest.permission.CAMERA)) {
                        // The rationale popup closes on back or on an outside tap, and its confirm
                        // action is CameraPermissionCallback2 bound to this activity.
                        val dialogOptions = PopupInfo().apply {
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                        }
                        val popup = CameraPermissionPopup(self, CameraPermissionCallback2(self))
                        popup.popupInfo = dialogOptions
                        popup.show()
                    } else {
                        ActivityCompat.requestPermissions(self, arrayOf<String>(Manifest.permission.CAMERA), self.cameraPermissionRequest)
                    }
                } else {
                    self.openCamera()
                }
            }
            8 -> {
                val self = target as RedecorateActivity
                self.startActivity(Intent(self, AddDesignActivity::class.java))
            }
            9 -> {
                val self = target as ReplaceActivity
                self.showEditor()
            }
            10 -> {
                val self = target as ResultActivity
                self.startActivity(Intent(self, TextToImageActivity::class.java))
            }
            11 -> {
                val self = target as RoomVideoActivity
                self.startActivity(Intent(self, TextToImageActivity::class.java))
            }
            12 -> {
                val self = target as SettingActivity
                AnalyticsLogger.logEvent("ClickShareUs")
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The localized intro is joined straight to the store URL built from this app's
                // package name, with no space inserted between them.
                intent.putExtra(Intent.EXTRA_TEXT, self.getString(R.string.home_ai_share_intro) + "https://play.google.com/store/apps/details?id=" + self.packageName)
                intent.type = "text/plain"
                // Wrapping the intent in a chooser makes the user pick the target app each time,
                // with home_ai_share_pre as the title.
                self.startActivity(Intent.createChooser(intent, self.getString(R.string.home_ai_share_pre)))
            }
            13 -> {
                val self = target as TextToImageActivity
                AnalyticsLogger.logEvent("ClickNewRoomFailurePageReplace")
                self.startActivity(Intent(self, ReplaceActivity::class.java))
            }
            // This is the only kind whose target is a popup rather than an activity.
            14 -> (target as SmartDragPopup).dismiss()
            else -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view
            )
        }
    }
}
