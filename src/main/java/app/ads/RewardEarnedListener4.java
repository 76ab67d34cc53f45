/*
 * Reward callback for an AdMob rewarded ad. It only logs the reward amount; it tells no listener
 * and changes no state.
 */
package app.ads;

import androidx.annotation.NonNull;

import logging.AdLogger;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener4 implements OnUserEarnedRewardListener {
    public RewardEarnedListener4(){

    }
    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        AdLogger.log("RewardedInterstitialIndependAd  showRewardedAd  onUserEarnedReward  amount=" + reward.getAmount());
        int amount = reward.getAmount();
        AdLogger.log("RewardedInterstitialIndependAd onEarnedReward");
    }
}
