/*
 * Runnable that, for taskType 0, logs an event and shows a group C rewarded standard ad with a
 * CallbackHelper; for any other value it calls Wb.a().
 */
package app.valrovia.listener;

import com.inmobi.media.Wb;
import com.vk.valrovia.ad.AdPlacementType;
import com.vk.valrovia.ad.AdRewardedType;
import com.vk.valrovia.ui.AddDesignActivity;

import analytics.AnalyticsLogger;
import app.fenvalin.manager.FenvaLinManager;

public final class FullScreenAdTask implements Runnable {
    public final int taskType;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                int roomTypeCode = AddDesignActivity.NO_ROOM_TYPE;
                AnalyticsLogger.logEvent("RedecorateShowFullScreenAd");
                // DelayedTask case 1 uses the same group and placement, but passes an AdLogUtil
                // instead of a CallbackHelper.
                FenvaLinManager.getInstance().showRewardedStandardAd(AdRewardedType.GROUP_C.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType(), new CallbackHelper());
                return;
            default:
                Wb.a();
        }
    }

    public FullScreenAdTask(int i) {
        this.taskType = i;
    }
}
