/*
 * Runs one of eleven click behaviours, chosen by kind, and casts target to the screen or dialog
 * that behaviour acts on. Kinds 0 to 9 each act on one activity: they retry a design, capture a
 * photo, open the custom-style picker, gate a new-room regeneration, save a result image, show a
 * loading dialog, open other screens, return a selection or close a zoom view. Any other kind
 * dismisses a LoadingDialog. Kind and target must be paired as the branch expects, because a
 * mismatched target fails its cast only when the click arrives.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import app.picker.LoadingDialog
import app.ui.binding.AbstractAiAssistantBinding
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.CameraActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.ui.FastGoActivity
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import com.vk.valrovia.ui.FastGoResultActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.SelectCornerTypeActivity
import com.vk.valrovia.ui.ZoomInActivity
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.util.ImageDownloader
import com.vk.valrovia.vip.SubActivity

/**
 * kind is fixed at construction, so one instance performs the same branch on every click. target
 * is typed Any and is only checked by the cast in that branch.
 */
class ActivityClickListener(val target: Any, val kind: Int) : android.view.View.OnClickListener {

    /**
     * The clicked view is never read; every branch takes its input from target and its fields.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val addDesignActivity = target as AddDesignActivity
                val noRoomType = AddDesignActivity.NO_ROOM_TYPE
                // The retry hides the failure layout and shows the bottom layout before
                // startDesigning runs, so the design flow begins with the normal controls visible.
                AnalyticsLogger.logEvent("ClickRedecorateFailurePageRetry")
                (addDesignActivity.binding as AbstractAiAssistantBinding).rootLayout.setVisibility(
                    View.GONE
                )
                (addDesignActivity.binding as AbstractAiAssistantBinding).bottomLayout.setVisibility(
                    View.VISIBLE
                )
                addDesignActivity.startDesigning()
            }

            1 -> {
                val cameraActivity = target as CameraActivity
                // Marks the activity busy before the capture request; the result reaches
                // CameraCaptureCallback on the main thread through the main executor.
                cameraActivity.isProcessing = true
                val captureCallbacks = cameraActivity.imageCapture
                if (captureCallbacks != null) {
                    // outputOptions must be non-null whenever imageCapture is, since the !! throws
                    // otherwise.
                    val outputOptions: androidx.camera.core.ImageCapture.OutputFileOptions =
                        cameraActivity.outputOptions!!
                    captureCallbacks.takePicture(
                        outputOptions,
                        ContextCompat.getMainExecutor(cameraActivity),
                        CameraCaptureCallback(cameraActivity)
                    )
                    return
                }
            }

            2 -> {
                val cornerActivity = target as CornerActivity
                // Room type is checked before style, so when both are missing only the room-type
                // tip is shown.
                if (cornerActivity.roomType == null) {
                    Toast.makeText(
                        cornerActivity,
                        cornerActivity.getString(R.string.tips_select_room),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (cornerActivity.roomStyle == null) {
                    Toast.makeText(
                        cornerActivity,
                        cornerActivity.getString(R.string.tips_select_style),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    AnalyticsLogger.logEvent("CornerClickDecorativeElementsCustom")
                    // The custom-style screen is started through the activity's
                    // permissionLauncher, so its result goes to whatever callback that launcher
                    // was registered with.
                    val launcher: ActivityResultLauncher<Intent> =
                        cornerActivity.permissionLauncher
                    val intent = Intent(
                        cornerActivity,
                        CustomStyleActivity::class.java
                    )
                    // isDecorative true marks this launch as the decorative-elements variant of
                    // the custom-style screen, along with the current style and type.
                    val putExtra: Intent = intent
                        .putExtra("roomStyle", cornerActivity.roomStyle)
                        .putExtra("roomType", cornerActivity.roomType)
                        .putExtra("isDecorative", true)
                    launcher.launch(putExtra)
                    return
                }
            }

            3 -> {
                val fastGoNewRoomPreviewActivity =
                    target as FastGoNewRoomPreviewActivity
                val vipManager = fastGoNewRoomPreviewActivity.vipManager
                // A stored vip flag under "VIP" skips every quota and ad check and regenerates at
                // once.
                if (fastGoNewRoomPreviewActivity.getSharedPreferences("VIP", 0)
                        .getBoolean(
                            "vip",
                            false
                        )
                ) {
                    fastGoNewRoomPreviewActivity.regenerate()
                } else {
                    AppPreferences.getInstance().javaClass
                    val freeCountPaintNewRoomDesign: Int =
                        AppPreferences.prefs.getInt("Paint_free_times_limited", 3)
                    AppPreferences.getInstance().javaClass
                    // Both limits default to 3 when the preference holds no value.
                    val freeCountNewRoomDesign: Int =
                        AppPreferences.prefs.getInt("NewRoom_free_times_limited", 3)
                    // resultType must be non-null here. Example: with the default limit of 3, a
                    // daily count of 3 or more opens the subscription screen, while a count of 0
                    // to 2 goes on to the ad checks.
                    if (DailyCounter.InstanceHolder.instance.getCount(
                            fastGoNewRoomPreviewActivity.resultType!!
                        ) >= freeCountNewRoomDesign
                    ) {
                        fastGoNewRoomPreviewActivity.startActivity(
                            Intent(
                                fastGoNewRoomPreviewActivity,
                                SubActivity::class.java
                            ).putExtra("source", fastGoNewRoomPreviewActivity.resultType)
                        )
                    } else {
                        AppPreferences.getInstance().javaClass
                        // Users outside the special-country rewarded case go straight to the
                        // subscription screen, with no ad offered.
                        if (AppPreferences.getInstance().isSpecialCountryRewarded()) {
                            // With A as canShowRewardedAd and B as GROUP_C availability, the test
                            // reduces to A or not B. Example: A false and B true is the only pair
                            // that takes the else branch; every other pair shows the selection
                            // popup and hands the outcome to RewardListener.
                            if (vipManager.canShowRewardedAd() || !(vipManager.canShowRewardedAd() || FenvaLinManager.getInstance()
                                    .isRewardedStandardAvailable(
                                        AdRewardedType.GROUP_C.type
                                    ))
                            ) {
                                AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                                vipManager.tryRewarded(
                                    fastGoNewRoomPreviewActivity,
                                    fastGoNewRoomPreviewActivity.resultType!!,
                                    RewardListener(fastGoNewRoomPreviewActivity)
                                )
                            } else {
                                // Users without the stored vip flag and without a VIP feature see
                                // the full-screen ad first; everyone else regenerates directly.
                                if (!fastGoNewRoomPreviewActivity.getSharedPreferences(
                                        "VIP",
                                        0
                                    )
                                        .getBoolean(
                                            "vip",
                                            false
                                        ) && !vipManager.hasVipFeature()
                                ) {
                                    // GROUP_C availability is read again at this point. If it is
                                    // false now, the expired tip and the subscription screen
                                    // replace the regeneration.
                                    if (!FenvaLinManager.getInstance()
                                            .isRewardedStandardAvailable(
                                                AdRewardedType.GROUP_C.type
                                            )
                                    ) {
                                        Toast.makeText(
                                            fastGoNewRoomPreviewActivity,
                                            fastGoNewRoomPreviewActivity.getString(R.string.tips_rc_expired),
                                            Toast.LENGTH_LONG
                                        ).show()
                                        fastGoNewRoomPreviewActivity.startActivity(
                                            Intent(
                                                fastGoNewRoomPreviewActivity,
                                                SubActivity::class.java
                                            ).putExtra(
                                                "source",
                                                fastGoNewRoomPreviewActivity.resultType
                                            )
                                        )
                                        return
                                    }
                                    AnalyticsLogger.logEvent("NewRoomShowFullScreenAd")
                                    // The ad is posted 100 ms later on the current thread's
                                    // looper, while regenerate() below runs right away without
                                    // waiting for it.
                                    Handler().postDelayed(DelayedAdRunnable(1), 100L)
                                }
                                fastGoNewRoomPreviewActivity.regenerate()
                            }
                        } else {
                            fastGoNewRoomPreviewActivity.startActivity(
                                Intent(
                                    fastGoNewRoomPreviewActivity,
                                    SubActivity::class.java
                                ).putExtra("source", fastGoNewRoomPreviewActivity.resultType)
                            )
                        }
                    }
                }
            }

            4 -> {
                val fastGoResultActivity = target as FastGoResultActivity
                // Both paths store a new ImageDownloader on the activity and need resultType and
                // result to be non-null. "fast_redecorate" results go through downloadImage and
                // every other type goes through requestLocalSave.
                if (fastGoResultActivity.resultType == "fast_redecorate") {
                    fastGoResultActivity.imageDownloader = ImageDownloader(
                        fastGoResultActivity,
                        fastGoResultActivity.resultType!!,
                        fastGoResultActivity.imageSaved
                    )
                    fastGoResultActivity.imageDownloader!!.downloadImage(
                        fastGoResultActivity.result!!, fastGoResultActivity
                    )
                } else {
                    fastGoResultActivity.imageDownloader = ImageDownloader(
                        fastGoResultActivity,
                        fastGoResultActivity.resultType!!,
                        fastGoResultActivity.imageSaved
                    )
                    fastGoResultActivity.imageDownloader!!.requestLocalSave(
                        fastGoResultActivity.result!!, fastGoResultActivity
                    )
                }
            }

            5 -> {
                val valroViaDesignActivity = target as ValroViaDesignActivity
                val defaultIndex = ValroViaDesignActivity.DEFAULT_INDEX
                // The dialog is shown but not kept by this branch, so whoever dismisses it must
                // hold its own reference.
                LoadingDialog(valroViaDesignActivity).show()
            }

            6 -> {
                val replaceActivity = target as ReplaceActivity
                val requestCode = ReplaceActivity.DEFAULT_REQUEST_CODE
                AnalyticsLogger.logEvent("ClickReplaceFailurePageMyDesign")
                // MyDesignActivity is opened on top without finishing ReplaceActivity, so back
                // returns to the failure page.
                replaceActivity.startActivity(
                    Intent(
                        replaceActivity,
                        MyDesignActivity::class.java
                    )
                )
            }

            7 -> {
                val companion = target as RoomVideoActivity
                val defaultCode = RoomVideoActivity.defaultCode
                // FastGoActivity is started on top and RoomVideoActivity stays on the back stack.
                companion.startActivity(
                    Intent(
                        companion,
                        FastGoActivity::class.java
                    )
                )
            }

            8 -> {
                val selectCornerTypeActivity = target as SelectCornerTypeActivity
                // selectedPosition -1 means no row is chosen. The result sends cornerType when
                // isCorner is set and roomStyle otherwise, and gives the position one-based, so
                // row 0 is returned as 1; the corner screen's result callback scrolls only for
                // positions above 0.
                if (selectCornerTypeActivity.adapter.selectedPosition != -1) {
                    selectCornerTypeActivity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "result",
                            if (selectCornerTypeActivity.isCorner) selectCornerTypeActivity.cornerType else selectCornerTypeActivity.roomStyle
                        )
                            .putExtra(
                                "position",
                                selectCornerTypeActivity.adapter.selectedPosition + 1
                            )
                    )
                    selectCornerTypeActivity.finish()
                } else {
                    Toast.makeText(
                        selectCornerTypeActivity,
                        selectCornerTypeActivity.getString(R.string.tips_select_style),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            9 -> {
                val activity: Activity = target as ZoomInActivity
                val defaultFlag = ZoomInActivity.DEFAULT_FLAG
                // Closing is the whole action, and it returns to the activity beneath.
                activity.finish()
            }

            else -> (target as LoadingDialog).dismiss()
        }
    }
}
