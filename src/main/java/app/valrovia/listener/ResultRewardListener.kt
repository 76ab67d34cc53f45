package app.valrovia.listener

import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.vip.VipManager

class ResultRewardListener(@JvmField val activity: ResultActivity) : VipManager.OnRewardedListener {
    override fun getRewarded() {
        activity.startGeneration()
    }
}
