/*
 * Passes AdMob's reward callback to the listener of RewardedInterstitialSpsixManager. When the
 * user earns a reward, the amount is logged and, if a listener is set, it is passed as the first
 * argument of onAdFailed together with the manager's placementId.
 */
package app.ads;

import app.fenvalin.manager.SpsixRewardListener;
import logging.AdLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedInterstitialSpsixManager manager;

    public RewardEarnedListener(RewardedInterstitialSpsixManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        AdLogger.log("RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=" + rewardItem.getAmount());
        // Nothing is forwarded when the listener is null.
        int amount = rewardItem.getAmount();
        AdLogger.log("RewardedInterstitialAd onEarnedReward");
        SpsixRewardListener listener = manager.listener;
        if (listener != null) {
            listener.onAdFailed(amount, manager.placementId);
        }
    }
}
