/*
 * Callback target for the manager's solid rewarded slot: loaded ads are cached in solidRewardCache
 * under their rewarded type, and refillCache resets rewardSolidQueue for a type before asking for
 * a new load. The opened, dismissed, failed and loading callbacks change no state.
 */
package app.fenvalin.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import com.vt.lib.fenvalin.entity.AdEntity;

import logging.AdLogger;
import tracking.AdEventLogger;

public final class SolidRewardListener {
    public final FenvaLinManager manager;

    public SolidRewardListener(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    public final void onAdOpened() {
        this.manager.getClass();
    }

    public final void refillCache(String rewardedType) {
        FenvaLinManager fenvaLinManager = this.manager;
        ArrayList queue = fenvaLinManager.rewardSolidQueue;
        HashMap adsByType = fenvaLinManager.rewardSolidAdsByType;
        // A null or empty map, or a type with no entry, skips the reset and leaves the queue and
        // index as they were, but loadRewardedSolidAd still runs.
        if (adsByType != null && adsByType.size() != 0 && adsByType.containsKey(rewardedType)) {
            queue.clear();
            // For a type mapped to two entries, the queue ends up holding just those two in list
            // order, with the index at 0.
            queue.addAll((Collection) adsByType.get(rewardedType));
            fenvaLinManager.rewardSolidIndex = 0;
        }
        fenvaLinManager.loadRewardedSolidAd(rewardedType);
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

    public final void onRewardedAdLoaded(AdEntity adEntity) {
        AdLogger.log("centermanager  rewardedSolidListener  onRewardedAdLoaded  start");
        AdLogger.log("centermanager  rewardedSolidListener  onRewardedAdLoaded  adEntity is not null");
        String rewardedType = adEntity.getRewardedType();
        AdEventLogger.log("rewareded Solid cache, rewardType = ", rewardedType);
        this.manager.solidRewardCache.put(rewardedType, adEntity);
    }
}
