/*
 * Starts the replace screen's replacing step as soon as the rewarded callback reports the reward.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.vip.VipFeatureController

class ReplaceRewardListener(val activity: ReplaceActivity) : VipFeatureController.RewardedCallback {
    override fun getRewarded() {
        activity.startReplacing()
    }
}
