/*
 * Once the reward is granted, starts design generation on the corner activity holding this
 * callback.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.vip.VipFeatureController

class VipRewardedCallback(private val activity: CornerActivity) : VipFeatureController.RewardedCallback {

    override fun getRewarded() {
        activity.generateDesign()
    }
}
