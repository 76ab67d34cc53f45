/*
 * Callback target for the manager's Spsix rewarded slot: loaded ads land in spsixNativeAdCache
 * keyed by rewarded type, and refillCache refills rewardSpsixQueue from rewardSpsixAdsByType
 * before loading. It has no close handler, and its dismiss, fail, loading and open callbacks
 * change no state.
 */
package app.fenvalin.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import com.vt.lib.fenvalin.entity.AdEntity;

import logging.AdLogger;
import tracking.AdEventLogger;

public final class SpsixRewardListener {
    public final FenvaLinManager manager;

    public SpsixRewardListener(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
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
        AdLogger.log("centermanager  rewardedSpsixListener  onRewardedAdLoaded  start");
        AdLogger.log("centermanager  rewardedSpsixListener  onRewardedAdLoaded  adEntity is not null");
        String rewardedType = adEntity.getRewardedType();
        AdEventLogger.log("rewareded Spsix cache, rewardType = ", rewardedType);
        this.manager.spsixNativeAdCache.put(rewardedType, adEntity);
    }

    public final void refillCache(String rewardedType) {
        FenvaLinManager fenvaLinManager = this.manager;
        ArrayList queue = fenvaLinManager.rewardSpsixQueue;
        HashMap adsByType = fenvaLinManager.rewardSpsixAdsByType;
        // The refill happens only for a non-null, non-empty map that has the type; otherwise the
        // queue and rewardSpsixIndex stay as they were, and loading still starts.
        if (adsByType != null && adsByType.size() != 0 && adsByType.containsKey(rewardedType)) {
            queue.clear();
            // A type mapped to five entries, for instance, leaves the queue holding those five
            // with the index at 0.
            queue.addAll((Collection) adsByType.get(rewardedType));
            fenvaLinManager.rewardSpsixIndex = 0;
        }
        fenvaLinManager.loadSpsixRewardedAd(rewardedType);
    }
}
