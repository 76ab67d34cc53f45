package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ad.AdPlacementType
import com.vk.valrovia.ad.AdRewardedType

/**
 * Posted by the Paint start click (ViewClickHandler kind 4, DelayedAdRunnable(1) 100 ms after painting
 * has started): kind 1 shows the group C rewarded standard ad on the common placement, as the other
 * "ShowFullScreenAd" runnables do (FullScreenAdTask 0, AdShowRunnable 0). Like their CallbackHelper,
 * the fallback does nothing, so when no ad can be shown nothing else happens; painting already runs.
 * Kind 1 is the only one any caller uses; other kinds do nothing.
 */
class DelayedAdRunnable(val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            FenvaLinManager.getInstance().showRewardedStandardAd(
                AdRewardedType.GROUP_C.getType(),
                AdPlacementType.COMMON_PLACEMENT_TYPE.getType(),
                FenvaLinManager.RewardShowFallbackListener { }
            )
        }
    }
}
