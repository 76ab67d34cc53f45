package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.ad.AdPlacementType
import com.vk.valrovia.ad.AdRewardedType

/**
 * Posted by the result page's regenerate click (ResultPageClickListener, ShowFullScreenAdRunnable(2)
 * 100 ms after the "...ShowFullScreenAd" event): like DelayedAdRunnable and AdShowRunnable it shows the
 * group C rewarded standard ad on the common placement, with a fallback that does nothing, since the
 * generation is already started. Kind 2 is the only one any caller uses; other kinds do nothing.
 */
class ShowFullScreenAdRunnable(val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            FenvaLinManager.getInstance().showRewardedStandardAd(
                AdRewardedType.GROUP_C.getType(),
                AdPlacementType.COMMON_PLACEMENT_TYPE.getType(),
                FenvaLinManager.RewardShowFallbackListener { }
            )
        }
    }
}
