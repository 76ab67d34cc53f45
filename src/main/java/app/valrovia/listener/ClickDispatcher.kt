/*
 * Serves as one click listener for several screens: kind picks the handler and target is cast to
 * that screen's type on each click, while the clicked view is never read. Several branches only
 * log an event and start, finish or back out of an activity; kind 1 decides whether custom style
 * text can be returned, and kind 3 switches the paint editor to the Wall area.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Intent
import analytics.AnalyticsLogger
import app.picker.LoadingDialog
import app.ui.binding.ColorEditorBaseBinding
import app.ui.binding.CustomStyleBinding
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.SelectRoomTypeActivity
import com.vk.valrovia.vip.SubActivity

class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                val activity = target as AddDesignActivity
                AnalyticsLogger.logEvent("ClickRedecorateFailurePageCleanUp")
                activity.startActivity(Intent(activity, ClearRoomActivity::class.java))
            }
            1 -> {
                val activity = target as CustomStyleActivity
                // Mode 0 is MODE_PRIVATE, and a missing vip key reads as false.
                val preferences = activity.getSharedPreferences("VIP", 0)
                val isVip = preferences.getBoolean("vip", false)

                // Any one of the three flags unlocks submission; otherwise SubActivity opens with
                // source custom_room and this screen stays open.
                if (isVip || activity.isCorner || activity.isDecorative) {
                    val binding = activity.binding as CustomStyleBinding
                    // Null or empty text shows a toast and keeps the screen open; whitespace-only
                    // text passes, since nothing is trimmed.
                    if (binding.descInput.getText().isNullOrEmpty()) {
                        ToastUtils.showShort(activity.getString(2131951883))
                    } else {
                        // The same text goes back under both result and default; setResult must
                        // precede finish for the caller to receive RESULT_OK.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("result", binding.descInput.getText().toString())
                                .putExtra("default", binding.descInput.getText().toString()),
                        )
                        activity.finish()
                    }
                } else {
                    AnalyticsLogger.logEvent("ClickCustomRoomStyleEnterVipPage")
                    activity.startActivity(Intent(activity, SubActivity::class.java).putExtra("source", "custom_room"))
                }
            }
            2 -> {
                val activity = target as MainActivity
                AnalyticsLogger.logEvent("ClickMainInterfaceRoomVideo")
                activity.loadDelayedFuncAd()
                activity.startActivity(Intent(activity, RoomVideoActivity::class.java))
            }
            3 -> {
                val activity = target as PaintActivity
                // Tapping Wall while it is already selected does nothing, so the chosen material
                // is kept.
                if (!"Wall".equals(activity.selectAreaType)) {
                    activity.selectAreaType = "Wall"
                    // selectMaterial is cleared before updateStartButton and setupMaterialList
                    // run, so both see no material chosen.
                    activity.selectMaterial = null
                    val binding = activity.binding as ColorEditorBaseBinding
                    // hintText and titleText get the same colour and background, while hintLabel
                    // gets its own pair.
                    binding.hintLabel.setTextColor(activity.getColor(2131100622))
                    binding.hintLabel.setBackgroundResource(2131230928)
                    binding.hintText.setTextColor(activity.getColor(2131100597))
                    binding.hintText.setBackgroundResource(2131230927)
                    binding.titleText.setTextColor(activity.getColor(2131100597))
                    binding.titleText.setBackgroundResource(2131230927)
                    activity.updateStartButton()
                    AnalyticsLogger.logEvent("PaintClickAreaTypeWall")
                    activity.setupMaterialList()
                }
            }
            4 -> {
                val activity = target as ResultActivity
                // The result screen opens the paint editor without finishing itself, so back
                // returns to it.
                activity.startActivity(Intent(activity, PaintActivity::class.java))
            }
            5 -> {
                val activity = target as RoomVideoActivity
                activity.finish()
            }
            6 -> {
                val activity = target as SelectRoomTypeActivity
                activity.onBackPressed()
            }
            else -> {
                // Every kind outside 0 to 6 lands here, so target must be a LoadingDialog. The score is
                // set before the selection is redrawn.
                val dialog = target as LoadingDialog
                dialog.selectedIndex = 4
                dialog.updateSelection()
            }
        }
    }
}
