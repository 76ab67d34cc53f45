/*
 * Handles clicks for many unrelated views through one listener: the constructor takes a target
 * object and a kind, and onClick casts the target to the type that kind expects and runs that
 * screen's action. Kinds 0 to 10 act on app activities: question submit, camera retake,
 * navigation, keyboard hiding, regenerate gating, paint area choice and photo reset. Kind 11
 * drives a LoadingDialog, kinds 12 to 14 pass the target and clicked view to ad SDK classes, and
 * every other kind opens an ItemDetailItem link. Target and kind must agree, or the cast throws
 * ClassCastException when the click happens.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.inmobi.media.o9_2
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.calculator.ItemDetailItem
import com.vk.valrovia.ui.AIExpertActivity
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.CameraActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.FastGoResultActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.vip.SubActivity
import com.vungle.ads.NativeAd
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import app.fenvalin.manager.FenvaLinManager
import app.picker.LoadingDialog
import analytics.AnalyticsLogger
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter

/**
 * Holds no state of its own: each click reads the target's current fields, so one instance can
 * stay attached to a view while the activity's state changes.
 */
class ItemLinkClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {

            // ------------------------------------------------------------
            // 0️⃣ AIExpertActivity - submit question
            // ------------------------------------------------------------
            0 -> {
                val activity = target as AIExpertActivity
                val question = activity.binding.searchInput.text.toString()

                // Only a zero-length string is rejected, so a question of spaces is still sent. On
                // rejection the input is left as typed.
                if (question.isEmpty()) {
                    Toast.makeText(activity, activity.getString(2131952346), Toast.LENGTH_LONG).show()
                    return
                }

                // When the keyboard is visible, ManuallyEnterQuestion is logged ahead of
                // SendQuestion, so a typed question logs two events and any other question logs
                // one.
                if (activity.keyboardVisible) {
                    AnalyticsLogger.logEvent("ManuallyEnterQuestion")
                }

                AnalyticsLogger.logEvent("SendQuestion")
                activity.startActivity(
                    Intent(activity, AIExpertChatActivity::class.java)
                        .putExtra("question", question)
                )
                // Clearing runs after startActivity, but question was already read into a String
                // and put on the intent, so the chat screen still receives the text.
                activity.binding.searchInput.text.clear()
            }

            // ------------------------------------------------------------
            // 1️⃣ CameraActivity - retake: show the camera preview again
            // ------------------------------------------------------------
            1 -> {
                // Undoes the captured-photo state: the capture, preview and flip controls come
                // back and the confirm, retake and captured image views hide before the camera
                // starts again.
                val activity = target as CameraActivity
                activity.captureImage.visibility = View.VISIBLE
                activity.previewView.visibility = View.VISIBLE
                activity.flipCamera.visibility = View.VISIBLE
                activity.confirm.visibility = View.GONE
                activity.retake.visibility = View.GONE
                activity.prevImage.visibility = View.GONE
                activity.startCamera()
            }

            // ------------------------------------------------------------
            // 2️⃣ CornerActivity - navigate text2img
            // ------------------------------------------------------------
            2 -> {
                val activity = target as CornerActivity
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }

            // ------------------------------------------------------------
            // 3️⃣ CustomStyleActivity - finish
            // ------------------------------------------------------------
            3 -> {
                val activity = target as CustomStyleActivity
                activity.finish()
            }

            // ------------------------------------------------------------
            // 4️⃣ EditRoomActivity - keyboard
            // ------------------------------------------------------------
            4 -> {
                val activity = target as EditRoomActivity
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With no focused view the click does nothing. Otherwise the keyboard is hidden
                // using the focused view's window token, and that view then loses focus.
                activity.currentFocus?.let {
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                    it.clearFocus()
                }
            }

            // ------------------------------------------------------------
            // 5️⃣ FastGoResultActivity - back
            // ------------------------------------------------------------
            5 -> {
                val activity = target as FastGoResultActivity
                // Goes through onBackPressed rather than finish, so any back handling the activity
                // defines still runs.
                activity.onBackPressed()
            }

            // ------------------------------------------------------------
            // 6️⃣ ValroViaDesignActivity - regenerate
            // ------------------------------------------------------------
            6 -> {
                val activity = target as ValroViaDesignActivity
                // The labelled run block lets each case end early with return@binding; nothing
                // follows the block, so that also ends onClick.
                run binding@{
                    val vipManager = activity.vipManager

                    // Regenerate events are logged only while the style is unchanged, split by
                    // whether the design came from the corner flow.
                    if (!activity.styleChanged) {
                        if (activity.isCornerSource) {
                            AnalyticsLogger.logEvent("ClickCornerDesignResultsPageRegenerate")
                        } else {
                            AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageRegenerate")
                        }
                    }

                    // 1️⃣ Already VIP
                    if (activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                        // rewardGranted is set before startDesign, as in the rewarded branch
                        // below. imageUrl!! throws if no image URL is set.
                        activity.rewardGranted = true
                        activity.startDesign(activity.imageUrl!!)
                        return@binding
                    }

                    // 2️⃣ free uses used up
                    val count = DailyCounter.getInstance().getCount(DESIGN_TYPE_REDECORATE)
                    // The count is always read from the redecorate counter, even for corner
                    // sources, and compared with Redecorate_free_times_limited, which defaults to
                    // 3. With a count of 3 and no stored limit, 3 >= 3 sends the user to
                    // SubActivity.
                    if (count >= AppPreferences.getInstance().prefs
                            .getInt("Redecorate_free_times_limited", 3)
                    ) {
                        activity.startActivity(
                            Intent(activity, SubActivity::class.java).putExtra("source", "startDesign")
                        )
                        return@binding
                    }

                    // 3️⃣ rewarded path
                    if (AppPreferences.getInstance().isSpecialCountryRewarded()) {
                        // If canShowRewardedAd gives the same answer on both calls, this branch
                        // runs only when it is false and a GROUP_C rewarded ad is available. When
                        // it is true, or when neither holds, the rewarded popup below is tried
                        // instead.
                        if (!vipManager.canShowRewardedAd() &&
                            (vipManager.canShowRewardedAd() ||
                                    FenvaLinManager.getInstance().isRewardedStandardAvailable(AdRewardedType.GROUP_C.type))
                        ) {
                            if (activity.canShowDesign()) {
                                activity.rewardGranted = true
                                activity.startDesign(activity.imageUrl!!)
                            } else {
                                Toast.makeText(activity, activity.getString(2131952305), Toast.LENGTH_LONG).show()
                                activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", "startDesign"))
                            }
                        } else {
                            AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                            // tryRewarded receives the design type matching the source and a
                            // RewardedCallback bound to this activity to report the outcome.
                            vipManager.tryRewarded(
                                activity,
                                if (activity.isCornerSource) DESIGN_TYPE_CORNER else DESIGN_TYPE_REDECORATE,
                                ValroViaDesignActivity.RewardedCallback(activity)
                            )
                        }
                    } else {
                        // 4️⃣ must VIP
                        activity.startActivity(
                            Intent(activity, SubActivity::class.java).putExtra("source", "startDesign")
                        )
                    }
                }
            }

            // ------------------------------------------------------------
            // 7️⃣ MainActivity - ClickMainInterfaceCorner
            // ------------------------------------------------------------
            7 -> {
                val activity = target as MainActivity
                AnalyticsLogger.logEvent("ClickMainInterfaceCorner")
                // loadDelayedFuncAd runs before CornerActivity is started, while MainActivity is
                // still in front.
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, CornerActivity::class.java))
            }

            // ------------------------------------------------------------
            // 8️⃣ PaintActivity - ClickAreaTypeFloor
            // ------------------------------------------------------------
            8 -> {
                val activity = target as PaintActivity
                // Clicking Floor while it is already selected does nothing. Switching clears
                // selectMaterial, so no material from the previous area type stays chosen.
                if (activity.selectAreaType != "Floor") {
                    activity.selectAreaType = "Floor"
                    activity.selectMaterial = null
                    run {
                        // hintText gets one colour and background pair, and hintLabel and
                        // titleText share another, so the three views are restyled as two groups.
                        activity.binding.hintText.apply {
                            setTextColor(activity.getColor(2131100622))
                            setBackgroundResource(2131230928)
                        }
                        activity.binding.run {
                            hintLabel.setTextColor(activity.getColor(2131100597))
                            hintLabel.setBackgroundResource(2131230927)
                            titleText.setTextColor(activity.getColor(2131100597))
                            titleText.setBackgroundResource(2131230927)
                        }
                        // updateStartButton and setupMaterialList run after selectAreaType and
                        // selectMaterial change, so they see Floor with no material.
                        activity.updateStartButton()
                        AnalyticsLogger.logEvent("PaintClickAreaTypeFloor")
                        activity.setupMaterialList()
                    }
                }
            }

            // ------------------------------------------------------------
            // 9️⃣ ResultActivity - open AddDesignActivity
            // ------------------------------------------------------------
            9 -> {
                val activity = target as ResultActivity
                activity.startActivity(Intent(activity, AddDesignActivity::class.java))
            }

            // ------------------------------------------------------------
            // 🔟 RoomVideoActivity - clear the selected photo
            // ------------------------------------------------------------
            10 -> {
                val activity = target as RoomVideoActivity
                // Returns the screen to its empty state: the add-photo row shows and the action,
                // more and extras panels hide.
                activity.binding.addPhotoLayout.rowLayout.visibility = View.VISIBLE
                activity.binding.actionPanel.visibility = View.GONE
                activity.binding.moreContainer.visibility = View.GONE
                activity.binding.extrasPanel.visibility = View.GONE
                // cachedPath is the thumbnail key that RoomVideoResultListener and
                // RoomVideoFailTask use to find the design, so a result or failure arriving after
                // this cannot match a design through it. Both fields are cleared before
                // updateButtonState reads them.
                activity.cachedPath = null
                activity.videoUri = null
                activity.updateButtonState()
            }

            // ------------------------------------------------------------
            // 11 LoadingDialog - select score 3 and redraw
            // ------------------------------------------------------------
            11 -> {
                val progressDialog = target as LoadingDialog
                // The score is set before the redraw, so it shows 3 as chosen.
                progressDialog.selectedIndex = 3
                progressDialog.updateSelection()
            }

            // ------------------------------------------------------------
            // 12 InMobi view click
            // ------------------------------------------------------------
            12 -> {
                // Kinds 12 to 14 pass the target and the clicked view unchanged to a method of the
                // ad class; nothing else happens in this listener.
                val dialog = target as o9_2
                o9_2.a(dialog, view)
            }

            // ------------------------------------------------------------
            // 13 AppLovin native ad click
            // ------------------------------------------------------------
            13 -> {
                val callback = target as MaxNativeAd
                MaxNativeAdView.b(callback, view)
            }

            // ------------------------------------------------------------
            // 14 Vungle native ad click
            // ------------------------------------------------------------
            14 -> {
                val callback = target as NativeAd
                NativeAd.a(callback, view)
            }

            // ------------------------------------------------------------
            // 15 ItemDetailItem - open subcategory link
            // ------------------------------------------------------------
            else -> {
                // Reached by every kind outside 0 to 14, not only 15.
                val item = target as ItemDetailItem
                AnalyticsLogger.logEvent("ClickSubcategoryLink")
                // The context comes from the clicked view because the target here is not a
                // Context. If no installed app handles the parsed URI, startActivity throws
                // ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                view.context.startActivity(intent)
            }
        }
    }
}
