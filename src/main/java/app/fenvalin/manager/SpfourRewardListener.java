/*
 * Callback target for the manager's Spfour rewarded slot: a loaded ad is cached in
 * spfourNativeAdCache under its rewarded type, and a close restores that type's queue and starts a
 * new load. The remaining callbacks change no state.
 */
package app.fenvalin.manager;

import com.vt.lib.fenvalin.entity.AdEntity;

import logging.AdLogger;
import tracking.AdEventLogger;

public final class SpfourRewardListener {
    public final FenvaLinManager manager;

    public SpfourRewardListener(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    public final void onAdClosed(String rewardedType) {
        FenvaLinManager fenvaLinManager = this.manager;
        fenvaLinManager.getClass();
        // The queue is restored before the load, so the new request uses the restored queue.
        fenvaLinManager.restoreSpfourQueue(rewardedType);
        fenvaLinManager.loadSpfourRewardedAd(rewardedType);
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
        AdLogger.log("centermanager  rewardedSpfourListener  onRewardedAdLoaded  start");
        AdLogger.log("centermanager  rewardedSpfourListener  onRewardedAdLoaded  adEntity is not null");
        // The cache key comes from the entity itself, which must be non-null.
        String rewardedType = adEntity.getRewardedType();
        AdEventLogger.log("rewareded Spfour cache, rewardType = ", rewardedType);
        this.manager.spfourNativeAdCache.put(rewardedType, adEntity);
    }
}
