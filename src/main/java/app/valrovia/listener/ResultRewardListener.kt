/*
 * Rewarded-ad callback that starts ResultActivity's generation once the reward is granted.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.vip.VipFeatureController

class ResultRewardListener(@JvmField val activity: ResultActivity) : VipFeatureController.RewardedCallback {
    override fun getRewarded() {
        activity.startGeneration()
    }
}
