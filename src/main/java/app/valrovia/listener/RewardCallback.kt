package app.valrovia.listener

import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.vip.VipFeatureController

/** Rewarded-ad result callback that submits design generation. */
class RewardCallback(private val activity: TextToImageActivity) : VipFeatureController.RewardedCallback {
    /**
     * Generation is submitted only after the reward is granted.
     */
    override fun getRewarded() {
        activity.submitGeneration()
    }
}
