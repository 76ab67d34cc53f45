/*
 * Logs the analytics event NewRoomShowFullScreenAd before asking the FenvaLinManager singleton to
 * show a group C rewarded standard ad on the common placement, with AdLogUtil(1) as the completion
 * callback.
 */
package app.valrovia.listener;

import app.fenvalin.manager.FenvaLinManager;
import analytics.AnalyticsLogger;
import com.vk.valrovia.ad.AdPlacementType;
import com.vk.valrovia.ad.AdRewardedType;
import com.vk.valrovia.ui.TextToImageActivity;

public final class FullScreenAdRunnable implements Runnable {
    @Override
    public final void run() {
        int number = TextToImageActivity.DEFAULT_INT;
        AnalyticsLogger.logEvent("NewRoomShowFullScreenAd");
        FenvaLinManager.getInstance().showRewardedStandardAd(AdRewardedType.GROUP_C.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType(), new AdLogUtil(1));
    }
}
