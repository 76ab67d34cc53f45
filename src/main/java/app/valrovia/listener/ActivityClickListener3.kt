/*
 * Routes a click to one of twelve actions picked by the integer type given at construction,
 * casting the untyped target to the class that action expects. Each type value is tied to one
 * host: 0 to CornerActivity, 1 to FastGoRedecoratePreviewActivity, and so on up to 11 for
 * SubActivity, with any other value treated as a j_2. Nothing checks ahead of time that type and
 * target match, so a mismatch throws ClassCastException on the first click. Most branches log an
 * analytics event before starting a screen, so the event is recorded even if the start fails.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.SelectCornerTypeActivity
import com.vk.valrovia.ui.SettingActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.ui.VIPExclusiveActivity
import com.vk.valrovia.vip.SubActivity
import app.picker.PermissionPopup
import app.picker.StoragePermissionDialog
import y5.j_2

/**
 * target is typed as Any so one listener class can serve activities, dialogs and the a_2 and j_2
 * objects alike; the caller must pair each type with a target of the matching class.
 */
class ActivityClickListener3(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as CornerActivity
                // Click to select more styles
                AnalyticsLogger.logEvent("CornerClickCornerStyleMore")
                // The intent names SelectCornerTypeActivity, carries the activity's current
                // roomStyle and always sends isCorner as false, and is handed to cameraLauncher.a
                // instead of startActivity.
                activity.cameraLauncher.launch(
                    Intent(activity, SelectCornerTypeActivity::class.java)
                        .putExtra("roomStyle", activity.roomStyle)
                        .putExtra("isCorner", false)
                )
            }

            1 -> {
                val activity = target as FastGoRedecoratePreviewActivity
                // result2 is read when the click happens, not when the listener was built, so
                // later changes to it are picked up.
                activity.openResultPage(activity.result2)
            }

            2 -> {
                val activity = target as ValroViaDesignActivity
                // Open PaintActivity
                activity.startActivity(Intent(activity, PaintActivity::class.java))
            }

            3 -> {
                val activity = target as MainActivity
                // Open Settings
                AnalyticsLogger.logEvent("ClickSettings")
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }

            4 -> {
                val activity = target as PaintActivity
                // Go to My Design
                AnalyticsLogger.logEvent("ClickPaintFailurePageMyDesign")
                activity.startActivity(Intent(activity, MyDesignActivity::class.java))
            }

            // Only changes view state, with no event and no new screen; GONE also releases the
            // overlay's layout space, unlike INVISIBLE.
            5 -> {
                val activity = target as ResultActivity
                // Hide the overlay
                activity.binding.previewLayout.visibility = View.GONE
            }

            6 -> {
                val activity = target as TextToImageActivity
                // Browse Design Ideas
                AnalyticsLogger.logEvent("ClickNewRoomFailurePageDesignIdeas")
                activity.startActivity(Intent(activity, BrowseDesignActivity::class.java))
            }

            7 -> {
                val activity = target as VIPExclusiveActivity
                // Closes the screen without logging an event, unlike most other branches.
                activity.finish()
            }

            8 -> {
                val dialog = target as StoragePermissionDialog
                // The cancel choice: the dialog is dismissed first, then the callback is told
                // (ViewClickDispatcher2 kind 8 is the confirm choice).
                dialog.dismiss()
                dialog.callback.onCancel()
            }

            9 -> {
                val dialog = target as PermissionPopup
                // Handle the storage permission pop-up deny
                AnalyticsLogger.logEvent("ClickStoragePermissionPopupDeny")
                dialog.dismiss()
            }

            10 -> {
                // This is the only branch that forwards the clicked view v; every other branch
                // ignores it.
                a_2.a(target as a_2, v)
            }

            11 -> {
                val activity = target as SubActivity
                // Return
                activity.finish()
            }

            else -> {
                // Any type outside 0 to 11 lands here, so a wrong type with a target that is not a
                // j_2 fails with ClassCastException instead of being ignored.
                val activity = target as j_2
                activity.t()
            }
        }
    }
}
