/*
 * Callback target for FenvaLinManager's general rewarded slot: a loaded ad is kept in
 * readyRewardedAds under its rewarded type, and a failed ad restores that type's queue and loads
 * again. The closed, dismissed, loading and opened callbacks change no state.
 */
package app.fenvalin.manager;

import com.vt.lib.fenvalin.entity.AdEntity;

import logging.AdLogger;
import tracking.AdEventLogger;

public final class GeneralRewardListener {
    public final FenvaLinManager manager;

    public GeneralRewardListener(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    public final void onAdClosed(String rewardedType) {
        this.manager.getClass();
    }

    public final void onAdDismissed() {
        this.manager.getClass();
    }

    public final void onAdFailed(int code, String rewardedType) {
        FenvaLinManager fenvaLinManager = this.manager;
        fenvaLinManager.getClass();
        // The restore runs before the load, so the new attempt starts from the restored queue for
        // this type.
        fenvaLinManager.restoreRewardedQueue(rewardedType);
        fenvaLinManager.loadRewardedAd(rewardedType);
    }

    public final void onAdLoading() {
        this.manager.getClass();
    }

    public final void onAdOpened() {
        this.manager.getClass();
    }

    public final void onRewardedAdLoaded(AdEntity adEntity) {
        AdLogger.log("centermanager  rewardedListener  onRewardedAdLoaded  start  type = " + adEntity.getRewardedType() + adEntity + adEntity.getAdId());
        AdLogger.log("centermanager  rewardedListener  onRewardedAdLoaded  adEntity is not null");
        // adEntity must be non-null, because the first log line already calls getRewardedType on
        // it.
        String rewardedType = adEntity.getRewardedType();
        AdEventLogger.log("rewareded cache, rewardType = ", rewardedType);
        this.manager.readyRewardedAds.put(rewardedType, adEntity);
    }
}
