/*
 * Passes the reward amount from an AdMob rewarded interstitial to the
 * RewardedInterstitialSpfourManager listener, through onAdFailed with the manager's adPlacement.
 */
package app.ads;

import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener5 implements OnUserEarnedRewardListener {

    public final RewardedInterstitialSpfourManager manager;


    public RewardEarnedListener5(RewardedInterstitialSpfourManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

        AdLogger.log("RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=" + rewardItem.getAmount());
        int amount = rewardItem.getAmount();
        AdLogger.log("RewardedInterstitialAd onEarnedReward");
        // Nothing is sent when no listener is set. The amount goes in the first argument, and
        // adPlacement is read at callback time.
        if (manager.listener != null) {
            manager.listener.onAdFailed(amount, manager.adPlacement);
        }

    }
}
