/*
 * Click dispatcher that, like ActionClickListener, picks its action from type and casts target to
 * what that type expects. Most branches log an event and open another screen or close the current
 * one, and the camera branch hands the captured file path back as the activity result. Types 11
 * and 12 act on a LoadingDialog and a NativeAd, and every other type falls to clearing a text
 * field.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsLogger
import app.picker.LoadingDialog
import com.vungle.ads.NativeAd

class ViewClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as com.vk.valrovia.ui.AIExpertActivity
                val publicFlag = com.vk.valrovia.ui.AIExpertActivity.NO_VALUE
                AnalyticsLogger.logEvent("ClickViewHistoryButton")
                // Start History Activity
                val intent = Intent(activity, com.vk.valrovia.ui.AIExpertHistoryActivity::class.java)
                activity.startActivity(intent)
            }

            1 -> {
                val activity = target as com.vk.valrovia.ui.AIExpertHistoryDetailActivity
                val publicFlag = com.vk.valrovia.ui.AIExpertHistoryDetailActivity.defaultCount
                // Simple back press
                activity.onBackPressed()
            }

            2 -> {
                val activity = target as com.vk.valrovia.ui.AddDesignActivity
                val publicFlag = com.vk.valrovia.ui.AddDesignActivity.NO_ROOM_TYPE
                AnalyticsLogger.logEvent("ClickRedecorateFailurePagePaint")
                val intent = Intent(activity, com.vk.valrovia.ui.PaintActivity::class.java)
                activity.startActivity(intent)
            }

            3 -> {
                val activity = target as com.vk.valrovia.ui.CameraActivity
                val publicFlag = com.vk.valrovia.ui.CameraActivity.DEFAULT_ZERO
                // The path is put into the activity's own launching intent, which is returned with
                // RESULT_OK, so the caller reads it under "file". outputFile must already be set,
                // or the !! throws.
                val intent = activity.intent
                intent.putExtra("file", activity.outputFile!!.absolutePath)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }

            4 -> {
                val activity = target as com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
                activity.openResultPage(activity.imageUrl2)
            }

            5 -> {
                val activity = target as com.vk.valrovia.ui.FastGoResultActivity
                val publicFlag = com.vk.valrovia.ui.FastGoResultActivity.DEFAULT_INDEX
                // Each tap builds and shows a new LoadingDialog.
                LoadingDialog(activity).show()
            }

            6 -> {
                val activity = target as com.vk.valrovia.ui.ValroViaDesignActivity
                val publicFlag = com.vk.valrovia.ui.ValroViaDesignActivity.DEFAULT_INDEX

                // Only the event name depends on isCornerSource; both cases open EditRoomActivity
                // with the same "result" extra.
                if (activity.isCornerSource) {
                    AnalyticsLogger.logEvent("CornerClickDesignResultsPageEdit")
                } else {
                    AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageEdit")
                }

                val intent = Intent(activity, com.vk.valrovia.ui.EditRoomActivity::class.java)
                intent.putExtra("result", activity.result)
                activity.startActivity(intent)
            }

            7 -> {
                val activity = target as com.vk.valrovia.ui.MainActivity
                val publicFlag = com.vk.valrovia.ui.MainActivity.DEFAULT_CODE
                AnalyticsLogger.logEvent("ClickDesignIdeas")
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, com.vk.valrovia.ui.BrowseDesignActivity::class.java))
            }

            8 -> {
                val activity = target as com.vk.valrovia.ui.ResultActivity
                val publicFlag = com.vk.valrovia.ui.ResultActivity.defaultCode
                val intent = Intent(activity, com.vk.valrovia.ui.PaintActivity::class.java)
                activity.startActivity(intent)
            }

            9 -> {
                val activity = target as com.vk.valrovia.ui.RoomVideoActivity
                // The picker is limited to images, and launching does not block, so the event is
                // logged right after the picker is requested.
                activity.cameraLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                AnalyticsLogger.logEvent("RoomVideoClickAddPhotoGallery")
            }

            10 -> {
                val activity = target as com.vk.valrovia.ui.SelectRoomStyleActivity
                val publicFlag = com.vk.valrovia.ui.SelectRoomStyleActivity.ZERO
                // Types 1 and 10 close their screen through onBackPressed, so back handling
                // registered on the activity runs as for a real back press.
                activity.onBackPressed()
            }

            11 -> {
                val dialog = target as LoadingDialog
                // The score is assigned before updateSelection(), so the redraw sees the new value.
                dialog.selectedIndex = 2
                dialog.updateSelection()
            }

            12 -> {
                NativeAd.b(target as NativeAd, v)
            }

            // Default: clear the text field
            else -> {
                // Every type not matched above casts target here, so a wrong pairing throws
                // ClassCastException on click.
                val controller = target as y5.d_2

                val editField = controller.i
                // Nothing happens when the field is null, and text?.clear also tolerates a null
                // Editable; controller.p() is called only after clearing.
                if (editField != null) {
                    editField.text?.clear()
                    controller.p()
                }
            }
        }
    }
}
