/*
 * Click listener that routes each tap by actionId to one screen's handler, casting target to that
 * screen's type first. Ids 0 to 9 each belong to one activity or dialog, and every other id
 * belongs to NewRoomActivity, so a target that does not match its id throws ClassCastException on
 * click. Branches either change screen state and ask the screen to refresh, open another activity,
 * share a result, or close the screen.
 */
package app.valrovia.listener

import android.content.Intent
import android.view.View
import analytics.AnalyticsLogger
import app.picker.LoadingDialog
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.MyDesignDetailActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.RoomVideoResultActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.ui.VIPExclusiveActivity
import com.vk.valrovia.ui.view.NewRoomActivity
import com.vk.valrovia.util.shareImage
import com.vk.valrovia.util.shareVideo
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class DesignClickListener4(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    when (actionId) {
        0 -> {
            // AddDesignActivity
            val activity = target as AddDesignActivity
            // Normal mode is set before updateDesignMode so the refresh reads the new flag, and
            // the event is logged only when the screen was opened for redecorating.
            activity.isAdvancedMode = false
            if (activity.fromRedecorate) {
                AnalyticsLogger.logEvent("RedecorateClickNormalDesign")
            }
            activity.updateDesignMode()
        }
        1 -> {
            // ClearRoomActivity
            val activity = target as ClearRoomActivity
            // Returns the screen to its empty photo-picking state: the result, compare, caption,
            // save and reselect views are hidden, and the add-photo area, hint and back button are
            // shown.
            activity.binding.resultLayout.visibility = View.GONE
            activity.binding.compareButton.visibility = View.GONE
            activity.binding.addPhotoBinding.container.visibility = View.VISIBLE
            activity.binding.captionLayout.visibility = View.GONE
            activity.binding.selectPhotoHint.visibility = View.VISIBLE
            activity.binding.saveButton.visibility = View.GONE
            activity.binding.reselectButton.visibility = View.GONE
            activity.binding.backButton.visibility = View.VISIBLE
            // Photo and result references are cleared before updateNextButton, so the button state
            // is computed with no photo selected.
            activity.photoUri = null
            activity.photoPath = null
            activity.resultUrl = null
            activity.updateNextButton()
        }
        2 -> {
            // ValroViaDesignActivity
            val context = target as ValroViaDesignActivity
            context.startActivity(Intent(context, MyDesignActivity::class.java))
        }
        3 -> {
            // MainActivity
            val activity = target as MainActivity
            AnalyticsLogger.logEvent("ClickMainInterfaceCleanUp")
            // The delayed ad is loaded before the cleanup screen is started.
            activity.loadDelayedFuncAd()
            activity.startActivity(Intent(activity, ClearRoomActivity::class.java))
        }
        4 -> {
            // MyDesignDetailActivity
            val activity = target as MyDesignDetailActivity
            // Room videos are shared as video without the watermark flag, and every other design
            // type goes out as an image with the screen's watermarkRemoved value.
            if (activity.getDesign().type != DESIGN_TYPE_ROOM_VIDEO) {
                AnalyticsLogger.logEvent("ClickDesignPhotoShare")
                shareImage(activity, activity.getDesign().resultUrl, activity.watermarkRemoved)
            } else {
                shareVideo(activity, activity.getDesign().resultUrl)
            }
        }
        5 -> {
            // PaintActivity
            val activity = target as PaintActivity
            AnalyticsLogger.logEvent("PaintClickAddPhotoGallery")
            // Launches an image-only PickVisualMediaRequest through the activity's
            // permissionLauncher.
            activity.permissionLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        6 -> {
            // RoomVideoActivity
            val context = target as RoomVideoActivity
            context.startActivity(Intent(context, PaintActivity::class.java))
        }
        7 -> {
            // RoomVideoResultActivity
            (target as RoomVideoResultActivity).finish()
        }
        8 -> {
            // VIPExclusiveActivity
            val activity = target as VIPExclusiveActivity
            activity.runIfVip(HorizontalSwitchToggle(activity))
        }
        9 -> {
            // LoadingDialog
            val dialog = target as LoadingDialog
            // The index is written before updateSelection so the dialog redraws with entry 8
            // chosen.
            dialog.selectedIndex = 8
            dialog.updateSelection()
        }
        else -> {
            // NewRoomActivity
            val context = target as NewRoomActivity
            // Reached for any id outside 0 to 9.
            context.startActivity(Intent(context, TextToImageActivity::class.java))
        }
    }
    }
}
