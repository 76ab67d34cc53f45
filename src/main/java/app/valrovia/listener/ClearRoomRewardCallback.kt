/*
 * Calls startClearing on the given activity when the VIP controller's rewarded callback fires.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.vip.VipFeatureController

class ClearRoomRewardCallback(private val activity: ClearRoomActivity) : VipFeatureController.RewardedCallback {
    override fun getRewarded() {
        activity.startClearing()
    }
}
