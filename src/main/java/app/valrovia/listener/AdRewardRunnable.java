/*
 * When run, asks the FenvaLinManager singleton for a rewarded standard ad of type GROUP_C in the
 * common placement, passing a kind-0 AdLogUtil whose reward-unavailable callback does nothing.
 */
package app.valrovia.listener;

import app.fenvalin.manager.FenvaLinManager;
import com.vk.valrovia.ad.AdPlacementType;
import com.vk.valrovia.ad.AdRewardedType;

public final class AdRewardRunnable implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        FenvaLinManager.getInstance().showRewardedStandardAd(AdRewardedType.GROUP_C.getType(),
                AdPlacementType.COMMON_PLACEMENT_TYPE.getType(), new AdLogUtil(0));
    }
}
