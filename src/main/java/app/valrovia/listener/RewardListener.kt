/*
 * When the reward callback fires, it calls regenerate on the preview activity.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import com.vk.valrovia.vip.VipFeatureController

class RewardListener(val activity: FastGoNewRoomPreviewActivity) : VipFeatureController.RewardedCallback {

    override fun getRewarded() {
        activity.regenerate()
    }
}
