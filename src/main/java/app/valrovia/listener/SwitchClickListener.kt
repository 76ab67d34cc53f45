/*
 * Click listener that routes each tap by actionId to one screen's handler, casting target to that
 * screen's type first, so a target that does not match its id throws ClassCastException. Ids 0 to
 * 13 cover the activities and the loading dialog. Two ids pair across screens: 8 opens
 * SelectMaterialActivity from PaintActivity through its imageLauncher, and 11 is the confirm click
 * inside SelectMaterialActivity that returns the material as a RESULT_OK result.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import analytics.AnalyticsLogger
import app.picker.LoadingDialog
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.ui.AIExpertActivity
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.AiAssistantActivity
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.CameraActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import com.vk.valrovia.ui.FastGoResultActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.SelectMaterialActivity
import com.vk.valrovia.ui.SelectRoomTypeActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.ui.ZoomInActivity
import com.vk.valrovia.util.shareImage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SwitchClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    when (actionId) {
        0 -> {
            // AIExpertActivity
            (target as AIExpertActivity).onBackPressed()
        }
        1 -> {
            // AiAssistantActivity
            val activity = target as AiAssistantActivity
            val items = activity.selectedItems
            // An empty selection only shows a short toast and keeps the screen open, so no result
            // is returned.
            if (items.isEmpty()) {
                ToastUtils.showShort(activity.getString(2131952349))
            } else {
                AnalyticsLogger.logEvent("RedecorateSavedAIAssistant")
                // The selection goes back as one comma-joined string, so ["a", "b"] arrives as
                // "a,b".
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("items", items.joinToString(",")))
                activity.finish()
            }
        }
        2 -> {
            // CameraActivity
            val activity = target as CameraActivity
            // While isProcessing is set the captured photo is on screen, so the tap restores the
            // live capture controls, restarts the camera and clears the flag; otherwise the tap
            // closes the screen.
            if (activity.isProcessing) {
                activity.captureImage.visibility = View.VISIBLE
                activity.previewView.visibility = View.VISIBLE
                activity.flipCamera.visibility = View.VISIBLE
                activity.confirm.visibility = View.GONE
                activity.retake.visibility = View.GONE
                activity.prevImage.visibility = View.GONE
                activity.startCamera()
                activity.isProcessing = false
            } else {
                activity.finish()
            }
        }
        3 -> {
            // CornerActivity
            val activity = target as CornerActivity
            // The failure page's retry: the failure page is hidden and the form shown again before
            // the design starts over.
            activity.binding.contentLayout.visibility = View.GONE
            activity.binding.searchLayout.visibility = View.VISIBLE
            activity.generateDesign()
        }
        4 -> {
            // FastGoNewRoomPreviewActivity
            (target as FastGoNewRoomPreviewActivity).openResultPage(target.imageUrl1)
        }
        5 -> {
            // FastGoResultActivity
            val activity = target as FastGoResultActivity
            val imageUrl = activity.result
            // No share happens until the activity has a result URL.
            if (imageUrl != null) {
                shareImage(activity, imageUrl, activity.imageSaved)
            }
        }
        6 -> {
            // ValroViaDesignActivity
            val activity = target as ValroViaDesignActivity
            if (activity.isCornerSource) {
                AnalyticsLogger.logEvent("CornerClickDesignResultsPageZoomIn")
            } else {
                AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageZoomIn")
            }
            // VIP status is the boolean "vip" in the private "VIP" preferences, false when
            // missing, and VIP users zoom into the original imageUrl.
            if (activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                val intent = Intent(activity, ZoomInActivity::class.java)
                intent.putExtra("imageUrl", activity.imageUrl)
                activity.startActivity(intent)
            } else {
                // Non-VIP users zoom into a snapshot of the rendered image layout
                val imageLayout = activity.binding.container
                // INVISIBLE rather than GONE keeps the layout's size, so the watermark close
                // button is left out of the snapshot without reflowing the image.
                activity.binding.closeWatermark.visibility = View.INVISIBLE
                // The bitmap matches the container's current size, so the container must already
                // be laid out, because createBitmap rejects a zero width or height.
                val bitmap = Bitmap.createBitmap(imageLayout.width, imageLayout.height, Bitmap.Config.ARGB_8888)
                imageLayout.draw(Canvas(bitmap))
                // The millisecond timestamp gives each snapshot its own cache file, and because
                // PNG is lossless the quality value of 100 has no effect.
                val file = File(activity.cacheDir, "merged_image_${System.currentTimeMillis()}.png")
                try {
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                    }
                    val intent = Intent(activity, ZoomInActivity::class.java)
                    intent.putExtra("imageUrl", file.absolutePath)
                    activity.startActivity(intent)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        7 -> {
            // MainActivity
            val activity = target as MainActivity
            activity.loadDelayedFuncAd()
            AnalyticsLogger.logEvent("ClickMainInterfaceRedecorate")
            activity.startActivity(Intent(activity, AddDesignActivity::class.java))
        }
        8 -> {
            // PaintActivity
            val activity = target as PaintActivity
            AnalyticsLogger.logEvent("PaintClickMaterial")
            // Without a selected area type a long toast is shown and nothing launches; otherwise
            // the current material and area type go to SelectMaterialActivity.
            if (activity.selectAreaType == null) {
                Toast.makeText(activity, activity.getString(2131952355), Toast.LENGTH_LONG).show()
            } else {
                val launcher = activity.imageLauncher
                val intent = Intent(activity, SelectMaterialActivity::class.java)
                    .putExtra("material", activity.selectMaterial).putExtra("type", activity.selectAreaType)
                launcher.launch(intent)
            }
        }
        9 -> {
            // ReplaceActivity
            val context = target as ReplaceActivity
            AnalyticsLogger.logEvent("ClickReplaceFailurePageDesignIdeas")
            context.startActivity(Intent(context, BrowseDesignActivity::class.java))
        }
        10 -> {
            // ResultActivity
            val activity = target as ResultActivity
            // Retry: the failure layout is hidden and generation runs again.
            activity.binding.failLayout.visibility = View.GONE
            activity.startGeneration()
        }
        11 -> {
            // SelectMaterialActivity
            val activity = target as SelectMaterialActivity
            // Confirms the pick by returning the current material under the "material" extra with
            // RESULT_OK before closing.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("material", activity.material))
            activity.finish()
        }
        12 -> {
            // TextToImageActivity
            val activity = target as TextToImageActivity
            AnalyticsLogger.logEvent("NewRoomClickRoomTypeMore")
            val launcher = activity.pickImageLauncher
            // The current roomType and the source "new_room" are passed along, and the screen is
            // opened through pickImageLauncher so its answer comes back to this activity.
            val intent = Intent(activity, SelectRoomTypeActivity::class.java).putExtra("roomType", activity.roomType)
                .putExtra("source", "new_room")
            launcher.launch(intent)
        }
        13 -> {
            // LoadingDialog
            val dialog = target as LoadingDialog
            // As in DesignClickListener4, the index is set before updateSelection so the dialog
            // redraws with entry 1 chosen.
            dialog.selectedIndex = 1
            dialog.updateSelection()
        }
        else -> {
            com.applovin.impl.q_2.a(target as com.applovin.impl.q_2, v)
        }
    }
    }
}
