/*
 * Rewarded-video callback for the room editor that calls startReplacing() on the activity once the
 * reward is granted.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.vip.VipFeatureController

/**
 * 激励视频奖励回调。奖励发放后继续编辑房间页的后续流程。
 */
class EditRoomRewardListener(val activity: EditRoomActivity) : VipFeatureController.RewardedCallback {
    override fun getRewarded() {
        activity.startReplacing()
    }
}
