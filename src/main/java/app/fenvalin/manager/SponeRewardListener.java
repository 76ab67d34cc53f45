/*
 * Callback target for the manager's Spone rewarded slot: each loaded ad is stored in
 * sponeNativeAdCache by its rewarded type, and closing an ad restores that type's queue and
 * requests another. The other callbacks leave all state unchanged.
 */
package app.fenvalin.manager;

import com.vt.lib.fenvalin.entity.AdEntity;

import logging.AdLogger;
import tracking.AdEventLogger;

public final class SponeRewardListener {
    public final FenvaLinManager manager;

    public SponeRewardListener(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    public final void onAdClosed(String rewardedType) {
        FenvaLinManager fenvaLinManager = this.manager;
        fenvaLinManager.getClass();
        // Restoring first means loadSponeRewardedAd runs against the restored queue for this type.
        fenvaLinManager.restoreSponeQueue(rewardedType);
        fenvaLinManager.loadSponeRewardedAd(rewardedType);
    }

    public final void onAdDismissed() {
        this.manager.getClass();
    }

    public final void onAdFailed(int code, String rewardedType) {
        this.manager.getClass();
    }

    public final void onAdLoading() {
        this.manager.getClass();
    }

    public final void onAdOpened() {
        this.manager.getClass();
    }

    public final void onRewardedAdLoaded(AdEntity adEntity) {
        AdLogger.log("centermanager  rewardedSponeListener  onRewardedAdLoaded  start");
        AdLogger.log("centermanager  rewardedSponeListener  onRewardedAdLoaded  adEntity is not null");
        // The key is the entity's own rewarded type, and a null entity fails here.
        String rewardedType = adEntity.getRewardedType();
        AdEventLogger.log("rewareded Spone cache, rewardType = ", rewardedType);
        this.manager.sponeNativeAdCache.put(rewardedType, adEntity);
    }
}
