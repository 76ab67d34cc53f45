package app.tasks

import android.content.Intent
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.VipFeatureController

/**
 * UI-thread work posted with a kind number; [target] is cast to the type that kind expects.
 */
class UiTaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                // The VIP choice of the selection popup: the popup is already dismissed, and the
                // VIP page opens from the activity that asked for the reward, with the design type
                // the reward was for as its source (as the other paywall openings pass it).
                val controller = target as VipFeatureController
                val activity = controller.activity ?: return
                activity.startActivity(
                    Intent(activity, SubActivity::class.java).putExtra("source", controller.rewardType)
                )
            }
        }
    }
}
