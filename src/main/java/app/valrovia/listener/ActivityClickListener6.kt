/*
 * Routes click events for many unrelated screens through one View.OnClickListener. The kind chosen
 * at construction selects a branch, and target is cast to the activity that branch expects, so a
 * wrong pairing throws ClassCastException on the first click. Branches go back or finish, start
 * another activity (sometimes after logging an analytics event), or change state on the target and
 * call back into it. Kinds 0 to 10 are handled here, and any other value is passed on with the
 * clicked view to q_2.b.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import analytics.AnalyticsLogger
import app.ui.binding.BaseColorPickerBinding
import app.ui.binding.MaskEditorBinding
import com.vk.valrovia.ui.AIExpertHistoryActivity
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.AiAssistantActivity
import com.vk.valrovia.ui.CameraActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import com.vk.valrovia.ui.FastGoResultActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.SelectMaterialActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.util.shareImage
import com.vk.valrovia.vip.SubActivity

class ActivityClickListener6(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {

            0 -> {
                val activity = target as AIExpertHistoryActivity

                activity.onBackPressed()
            }

            1 -> {
                val activity = target as AddDesignActivity

                // The event is logged before TextToImageActivity starts, and AddDesignActivity is
                // not finished, so it stays underneath the new screen.
                AnalyticsLogger.logEvent("ClickRedecorateFailurePageNewRoom")

                activity.startActivity(
                    Intent(
                        activity,
                        TextToImageActivity::class.java
                    )
                )
            }

            2 -> {
                val activity = target as AiAssistantActivity

                activity.finish()
            }

            3 -> {
                val activity = target as CameraActivity

                // Toggles between the two default lenses: any selector that is not the default
                // back camera, including a custom one, switches to the back camera. startCamera is
                // called afterwards so the camera starts with the newly assigned selector.
                activity.cameraSelector =
                    if (activity.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    } else {
                        CameraSelector.DEFAULT_BACK_CAMERA
                    }

                activity.startCamera()
            }

            4 -> {
                val activity = target as ClearRoomActivity

                AnalyticsLogger.logEvent("ClickCleanUpFailurePageRetry")

                (activity.binding as MaskEditorBinding).bottomBar.visibility = View.GONE

                // This is the retry path: the bottom bar is hidden first, then clearing starts
                // again. The binding is cast to MaskEditorBinding, so it must be that type.
                activity.startClearing()
            }

            5 -> {
                val activity = target as FastGoNewRoomPreviewActivity

                activity.finish()
            }

            6 -> {
                val activity = target as FastGoResultActivity

                // VIP status is the "vip" flag in the private "VIP" preferences file. It defaults
                // to false when unset, so a fresh install is treated as non-VIP.
                val sp = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)

                if (sp.getBoolean("vip", false)) {
                    // For VIP users, imageSaved is marked true, the secondary card is hidden and a
                    // long toast with a string resource is shown. No file is written in this
                    // method itself.
                    activity.imageSaved = true
                    activity.binding.cardSecondary.visibility = View.GONE

                    Toast.makeText(
                        activity,
                        activity.getString(2131952622),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Non-VIP users are sent to the subscription screen, tagged with source
                    // "removeWaterMarker".
                    activity.startActivity(
                        Intent(
                            activity,
                            SubActivity::class.java
                        ).putExtra("source", "removeWaterMarker")
                    )
                }
            }

            7 -> {
                val activity = target as ValroViaDesignActivity

                // isCornerSource only decides which share event name is logged; the share itself
                // is the same in both cases.
                if (activity.isCornerSource) {
                    AnalyticsLogger.logEvent("CornerClickDesignResultsPageShare")
                } else {
                    AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageShare")
                }

                // result must be non-null when share is tapped, or the !! throws
                // NullPointerException.
                val result = activity.result!!

                shareImage(
                    activity,
                    result,
                    activity.watermarkRemoved
                )
            }

            8 -> {
                val activity = target as RoomVideoActivity

                activity.startActivity(
                    Intent(
                        activity,
                        AddDesignActivity::class.java
                    )
                )
            }

            9 -> {
                val activity = target as SelectMaterialActivity

                activity.finish()
            }

            10 -> {
                val activity = target as TextToImageActivity

                // Resets the color choice: selectedColor becomes null, the overlay turns
                // transparent, the picker hue is reset with null and the preview card is hidden.
                // The binding must be a BaseColorPickerBinding.
                activity.selectedColor = null

                val binding = activity.binding as BaseColorPickerBinding

                binding.overlay.setBackgroundColor(Color.TRANSPARENT)
                binding.colorPicker.setHue(null)
                binding.previewCard.visibility = View.GONE
            }

            else -> {
                // Every kind outside 0 to 10 lands here, so target must then be a q_2 instance or
                // the cast throws.
                com.applovin.impl.q_2.b(
                    target as com.applovin.impl.q_2,
                    view
                )
            }
        }
    }
}
