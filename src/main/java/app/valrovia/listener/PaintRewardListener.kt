/*
 * Starts painting in PaintActivity once a reward is granted.
 */
package app.valrovia.listener

class PaintRewardListener(val activity: com.vk.valrovia.ui.PaintActivity) :
    com.vk.valrovia.vip.VipFeatureController.RewardedCallback {
    override fun getRewarded() {
        activity.startPainting()
    }
}
