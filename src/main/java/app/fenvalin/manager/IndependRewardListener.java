/*
 * Callback target for the manager's independent rewarded slot: refillCache resets the ad queue for
 * a type and then loads. Loaded ads are cached per type and, like close events, passed on to
 * independAdCallback when one is set.
 */
package app.fenvalin.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import com.vt.lib.fenvalin.entity.AdEntity;

import logging.AdLogger;
import tracking.AdEventLogger;

public final class IndependRewardListener {
    public final FenvaLinManager manager;

    public IndependRewardListener(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    public final void refillCache(String rewardedType) {
        FenvaLinManager fenvaLinManager = this.manager;
        ArrayList queue = fenvaLinManager.rewardIndependQueue;
        HashMap adsByType = fenvaLinManager.rewardIndependAdsByType;
        // With a null or empty map or an unknown type, the queue and index keep their old values,
        // yet the load below still runs.
        if (adsByType != null && adsByType.size() != 0 && adsByType.containsKey(rewardedType)) {
            queue.clear();
            // Example: a type mapped to three entries leaves the queue holding exactly those three
            // in order, with rewardIndependIndex back at 0.
            queue.addAll((Collection) adsByType.get(rewardedType));
            fenvaLinManager.rewardIndependIndex = 0;
        }
        fenvaLinManager.loadRewardedIndependAd(rewardedType);
    }

    public final void onAdClosed() {
        FenvaLinManager.IndependAdCallback callback = this.manager.independAdCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    public final void onRewardedAdLoaded(AdEntity adEntity) {
        AdLogger.log("centermanager  rewardedIndependListener  onRewardedAdLoaded  start");
        AdLogger.log("centermanager  rewardedIndependListener  onRewardedAdLoaded  adEntity is not null");
        String rewardedType = adEntity.getRewardedType();
        AdEventLogger.log("rewareded Independ cache, rewardType = ", rewardedType);
        FenvaLinManager fenvaLinManager = this.manager;
        fenvaLinManager.independRewardCache.put(rewardedType, adEntity);
        FenvaLinManager.IndependAdCallback callback = fenvaLinManager.independAdCallback;
        if (callback != null) {
            callback.onAdLoaded(adEntity);
        }
    }
}
