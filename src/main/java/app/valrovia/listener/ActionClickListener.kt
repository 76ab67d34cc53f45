/*
 * Routes a click to one of many screen actions, chosen by the integer type given at construction,
 * with target cast to the activity or dialog that type expects. Each branch casts first, so a
 * mismatch between type and target throws ClassCastException only when the view is clicked, not
 * when the listener is built. Most branches log an analytics event and start another activity. The
 * design flow (type 0) and the clearing flow (type 1) carry the real decisions: input checks, a
 * VIP check, a daily free-use limit and a rewarded-ad path. Every other type value falls to the
 * subscription screen's continue button, which logs by source and may start a purchase.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import app.picker.LoadingDialog
import app.ui.binding.BaseScrollPanelBinding
import app.ui.binding.ColorEditorBaseBinding
import app.ui.binding.EditRoomBinding
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_FAST_GO_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.FastGoActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.MyDesignDetailActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.RoomVideoResultActivity
import com.vk.valrovia.ui.SelectRoomStyleActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.ui.view.NewRoomActivity
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.util.shareVideo
import com.vk.valrovia.vip.SubActivity

/**
 * target is typed Any and is cast only inside onClick, so each instance is tied to one type and
 * target pairing chosen by its creator.
 */
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as AddDesignActivity

                // A photo counts if any of three sources is set: a captured file path, a picked
                // URI or a remote URL. Only when all three are null is the missing-image toast
                // shown. Image, then room type, then style are checked in that order, so one toast
                // appears per tap, for the first missing input.
                if (activity.currentPhotoPath == null && activity.photoUri == null && activity.imageUrl == null) {
                    // No image selected
                    Toast.makeText(activity, activity.getString(R.string.t_need_image), Toast.LENGTH_LONG).show()
                } else if (activity.roomType == null) {
                    // No room type selected
                    Toast.makeText(activity, activity.getString(R.string.room_type_required), Toast.LENGTH_LONG).show()
                } else if (activity.styleName == null) {
                    // No style selected
                    Toast.makeText(activity, activity.getString(R.string.room_style_required), Toast.LENGTH_LONG).show()
                } else {
                    // Check VIP status
                    val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)

                    // VIP status is read from the "VIP" preferences file with a default of false,
                    // so a device with nothing stored is treated as non-VIP.
                    if (!prefs.getBoolean("vip", false)) {
                        // pendingAction is set to 3 on the activity before it leaves for
                        // SubActivity. The "super_hd" source extra matches the default branch
                        // below, which then logs ClickSuperHDDesignEnterVipPageClickCONTINUE.
                        activity.pendingAction = 3
                        AnalyticsLogger.logEvent("ClickSuperHDDesignEnterVipPage")
                        val intent = Intent(activity, SubActivity::class.java)
                        intent.putExtra("source", "super_hd")
                        activity.startActivity(intent)
                    } else {
                        // Only the analytics event depends on canGenerate; isLoading and
                        // startDesigning run either way.
                        if (activity.canGenerate) {
                            AnalyticsLogger.logEvent("RedecorateClickSuperHDDesign")
                        }
                        // isLoading is set before startDesigning is called, so any read of
                        // isLoading inside that call already sees true.
                        activity.isLoading = true
                        activity.startDesigning()
                    }
                }
            }

            1 -> {
                val activity = target as ClearRoomActivity
                val vipCtrl = activity.vipHelper

                // Unlike type 0, clearing accepts only a file path or a URI; there is no URL
                // source here.
                if (activity.photoPath == null && activity.photoUri == null) {
                    Toast.makeText(activity, activity.getString(R.string.t_need_image), Toast.LENGTH_LONG).show()
                } else {
                    AnalyticsLogger.logEvent("ClickStartClearing")
                    // designSaved is reset on every tap that has an image, before the VIP and
                    // limit checks, so it is cleared even when the user ends up on the
                    // subscription page.
                    activity.designSaved = false

                    val prefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)

                    // VIP users skip the daily counter and all ad logic.
                    if (prefs.getBoolean("vip", false)) {
                        activity.startClearing()
                    } else {
                        // Check free limit
                        val currentCount = DailyCounter.InstanceHolder.instance.getCount(DESIGN_TYPE_CLEAR_MY_ROOM)

                        // Get Configured Limit
                        val appPrefs = AppPreferences.getInstance()
                        // The free-use cap comes from the AppPreferences key
                        // "Cleanup_free_times_limited" and defaults to 3 when that key is absent.
                        val limitCount = appPrefs.prefs.getInt("Cleanup_free_times_limited", 3)

                        // Example with the default limit of 3: a count of 2 continues to the ad
                        // logic, while a count of 3 opens SubActivity with source
                        // DESIGN_TYPE_CLEAR_MY_ROOM. The default branch below then logs that as
                        // StartClearingEnterVipPageClickCONTINUE.
                        if (currentCount >= limitCount) {
                            // Limit Reached -> Go to Subscription
                            val intent = Intent(activity, SubActivity::class.java)
                            intent.putExtra("source", DESIGN_TYPE_CLEAR_MY_ROOM)
                            activity.startActivity(intent)
                        } else {
                            // Under Limit -> Logic involving ads
                            val isSpecialCountry = AppPreferences.getInstance().isSpecialCountryRewarded()

                            // The rewarded-ad path exists only when isSpecialCountryRewarded is
                            // true. In every other case a non-VIP user under the limit still goes
                            // to the subscription page.
                            if (isSpecialCountry) {
                                if (!vipCtrl.canShowRewardedAd()) {
                                    val cooldownEnabled = vipCtrl.canShowRewardedAd()
                                    val adType = AdRewardedType.GROUP_D

                                    // adReady starts from a second canShowRewardedAd result. If
                                    // that is false, it falls back to whether FenvaLinManager
                                    // reports a standard rewarded ad for the GROUP_D type.
                                    var adReady = cooldownEnabled
                                    if (!cooldownEnabled) {
                                        val adManager = FenvaLinManager.getInstance()
                                        adReady = adManager.isRewardedStandardAvailable(adType.getType())
                                    }

                                    if (adReady) {
                                        // A user who is neither VIP nor holds the VIP feature must
                                        // still have a GROUP_D ad available at this point;
                                        // otherwise a toast and the subscription page follow, and
                                        // the return skips startClearing.
                                        if (!prefs.getBoolean("vip", false) && !vipCtrl.hasVipFeature()) {
                                            val adManager = FenvaLinManager.getInstance()
                                            if (adManager.isRewardedStandardAvailable(adType.getType())) {
                                                // Handler() with no argument binds to the calling
                                                // thread's looper, which is the main thread inside
                                                // onClick. The CleanupTask therefore runs about 100
                                                // ms later, after this onClick and the startClearing
                                                // call below have returned.
                                                Handler().postDelayed(CleanupTask(0), 100)
                                            } else {
                                                Toast.makeText(activity, activity.getString(2131952305), Toast.LENGTH_LONG).show()
                                                val intent = Intent(activity, SubActivity::class.java)
                                                intent.putExtra("source", DESIGN_TYPE_CLEAR_MY_ROOM)
                                                activity.startActivity(intent)
                                                return
                                            }
                                        }
                                        // Reached directly by VIP-feature holders, and after
                                        // posting CleanupTask for everyone else who had an ad
                                        // available.
                                        activity.startClearing()
                                    } else {
                                        // When no ad is ready, tryRewarded on the VIP helper shows
                                        // the rewarded flow. Its outcome goes to a
                                        // ClearRoomRewardCallback bound to this activity.
                                        AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                                        vipCtrl.tryRewarded(activity, DESIGN_TYPE_CLEAR_MY_ROOM,
                                            ClearRoomRewardCallback(activity))
                                    }
                                } else {
                                    // The same rewarded flow runs when canShowRewardedAd returned
                                    // true on the first check.
                                    AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                                    vipCtrl.tryRewarded(activity, DESIGN_TYPE_CLEAR_MY_ROOM,
                                        ClearRoomRewardCallback(activity))
                                }
                            } else {
                                val intent = Intent(activity, SubActivity::class.java)
                                intent.putExtra("source", DESIGN_TYPE_CLEAR_MY_ROOM)
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            }

            2 -> {
                val activity = target as EditRoomActivity
                val editTag = EditRoomActivity.TAG_NONE
                (activity.binding as EditRoomBinding).p.visibility = View.GONE
            }

            3 -> {
                val activity = target as FastGoActivity
                val publicFlag = FastGoActivity.defaultIndex
                val intent = Intent(activity, AddDesignActivity::class.java)
                activity.startActivity(intent)
            }

            4 -> {
                val activity = target as ValroViaDesignActivity
                val publicFlag = ValroViaDesignActivity.DEFAULT_INDEX
                val intent = Intent(activity, BrowseDesignActivity::class.java)
                activity.startActivity(intent)
            }

            // loadDelayedFuncAd is called on MainActivity before MyDesignActivity is started on
            // top of it; ViewClickListener type 7 follows the same order for BrowseDesignActivity.
            5 -> {
                val activity = target as MainActivity
                val code = MainActivity.DEFAULT_CODE
                AnalyticsLogger.logEvent("ClickMyDesign")
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, MyDesignActivity::class.java))
            }

            6 -> {
                val activity = target as MyDesignDetailActivity
                val publicFlag = MyDesignDetailActivity.DEFAULT_CODE
                activity.removeWatermark()
            }

            7 -> {
                val activity = target as PaintActivity
                val requestCode = PaintActivity.DEFAULT_REQUEST
                val binding = activity.binding as ColorEditorBaseBinding

                // Returns the paint screen to its photo-picking state: the add-photo row, value
                // text and header show, while the empty and bottom layouts hide.
                binding.emptyLayout.visibility = View.GONE
                binding.addPhotoLayout.rowLayout.visibility = View.VISIBLE
                binding.valueText.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE

                // Both image sources are nulled before updateNextButton, so the button state is
                // recomputed as if no image were chosen.
                activity.localImagePath = null
                activity.imageUri = null
                activity.updateNextButton()
            }

            8 -> {
                val activity = target as ReplaceActivity
                val requestCode = ReplaceActivity.DEFAULT_REQUEST_CODE
                AnalyticsLogger.logEvent("ClickReplaceFailurePageRedecorate")
                activity.startActivity(Intent(activity, AddDesignActivity::class.java))
            }

            9 -> {
                val activity = target as RoomVideoActivity
                val publicFlag = RoomVideoActivity.defaultCode
                activity.startActivity(Intent(activity, ReplaceActivity::class.java))
            }

            10 -> {
                val activity = target as RoomVideoResultActivity
                val requestCode = RoomVideoResultActivity.ZERO
                AnalyticsLogger.logEvent("ClickRoomVideoResultsPageShare")
                // When videoUrl is null, sharing is skipped silently, but the share event above is
                // logged either way.
                if (activity.videoUrl != null) {
                    shareVideo(activity, activity.videoUrl!!)
                }
            }

            11 -> {
                val activity = target as TextToImageActivity
                // Without a room type only a toast is shown, with its text taken from a string
                // resource given by numeric ID.
                if (activity.roomType == null) {
                    Toast.makeText(activity, activity.getString(2131952356), Toast.LENGTH_LONG).show()
                } else {
                    AnalyticsLogger.logEvent("NewRoomClickRoomStyleMore")
                    val intent = Intent(activity, SelectRoomStyleActivity::class.java)
                    intent.putExtra("roomStyle", activity.styleName)
                    intent.putExtra("roomType", activity.roomType)
                    intent.putExtra("source", "new_room")
                    // The chosen style and room type go to SelectRoomStyleActivity through
                    // captureImageLauncher rather than startActivity, so the result comes back to
                    // the callback this activity registered for that launcher.
                    activity.captureImageLauncher.launch(intent)
                }
            }

            12 -> {
                val dialog = target as LoadingDialog
                // Index 9 is stored before updateSelection runs, so the redraw reflects it;
                // ViewClickListener type 11 does the same with index 2.
                dialog.selectedIndex = 9
                dialog.updateSelection()
            }

            13 -> {
                val activity = target as NewRoomActivity
                val code = NewRoomActivity.defaultValue
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }

            // Default: SubActivity
            else -> {
                // Every type not matched above lands here, so for any such type target must be a
                // SubActivity.
                val activity = target as SubActivity

                // Logic mainly for logging analytics based on source
                val source = activity.source
                // The source the screen was opened with selects exactly one CONTINUE event; any
                // source not listed, null included, logs nothing, but the purchase check below
                // still runs.
                if (source == "setting") {
                    AnalyticsLogger.logEvent("SettingsEnterVipPageClickCONTINUE")
                } else if (source == "startDesign") {
                    AnalyticsLogger.logEvent("StartDesigningEnterVipPageClickCONTINUE")
                } else if (source == "choseOne") {
                    AnalyticsLogger.logEvent("DesigningSelectionPopUpEnterVipPageClickCONTINUE")
                } else if (source == "removeWaterMarker") {
                    AnalyticsLogger.logEvent("RemoveWatermarkEnterVipPageClickCONTINUE")
                } else if (source == DESIGN_TYPE_PAINT) {
                    AnalyticsLogger.logEvent("StartPaintingEnterVipPageClickCONTINUE")
                } else if (source == DESIGN_TYPE_REPLACE) {
                    AnalyticsLogger.logEvent("StartReplacingEnterVipPageClickCONTINUE")
                } else if (source == DESIGN_TYPE_CLEAR_MY_ROOM) {
                    AnalyticsLogger.logEvent("StartClearingEnterVipPageClickCONTINUE")
                } else if (source == DESIGN_TYPE_NEW_ROOM) {
                    AnalyticsLogger.logEvent("NewRoomStartDesigningEnterVipPageClickCONTINUE")
                } else if (source == DESIGN_TYPE_ROOM_VIDEO) {
                    AnalyticsLogger.logEvent("RoomVideoEnterVipPageClickCONTINUE")
                } else if (source == "FastRedecorateUnlock") {
                    AnalyticsLogger.logEvent("FastUnlockEnterVipPageClickCONTINUE")
                    AnalyticsLogger.logEvent("FastRedecorateUnlockEnterVipPageClickCONTINUE")
                } else if (source == DESIGN_TYPE_FAST_GO_NEW_ROOM) {
                    AnalyticsLogger.logEvent("NewRoomStartDesigningEnterVipPageClickCONTINUE")
                } else if (source == "FastNewRoomUnlock") {
                    AnalyticsLogger.logEvent("FastUnlockEnterVipPageClickCONTINUE")
                    AnalyticsLogger.logEvent("FastNewRoomUnlockEnterVipPageClickCONTINUE")
                } else if (source == "MainActivity") {
                    AnalyticsLogger.logEvent("MainInterfaceVipBannerEnterVipPageClickCONTINUE")
                } else if (source == "SelectRoomStyle") {
                    AnalyticsLogger.logEvent("RoomStyleEnterVipPageClickCONTINUE")
                } else if (source == "switch") {
                    AnalyticsLogger.logEvent("ClickVIPExclusivePageSwitchEnterVipPageClickCONTINUE")
                } else if (source == "custom_room") {
                    AnalyticsLogger.logEvent("ClickCustomRoomStyleEnterVipPageClickCONTINUE")
                } else if (source == "super_hd") {
                    AnalyticsLogger.logEvent("ClickSuperHDDesignEnterVipPageClickCONTINUE")
                } else if (source == "multiple_design") {
                    AnalyticsLogger.logEvent("ClickGenerateMultipleDesignsEnterVipPageClickCONTINUE")
                } else if (source == "horizontal_design") {
                    AnalyticsLogger.logEvent("ClickHorizontalDesignEnterVipPageClickCONTINUE")
                }

                // The purchase starts only when selectedPlan is not -1. At -1 the tap ends after
                // logging and firstLabel stays enabled; otherwise firstLabel is disabled before
                // startPurchase is called.
                if (activity.selectedPlan != -1) {
                    (activity.binding as BaseScrollPanelBinding).firstLabel.isEnabled = false
                    activity.startPurchase()
                }
            }
        }
    }
}
