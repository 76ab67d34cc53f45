/*
 * Handles the reward event of the standard manager's second rewarded ad by passing the RewardItem
 * amount and the controller's rewardedType to the listener's onAdFailed.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Forwards the earned reward of the second rewarded ad to the manager's listener.
 */
public final class AdmobRewardedStandardShowCallback implements OnUserEarnedRewardListener {

    public final AdmobRewardedManagerStandard controller;

    public AdmobRewardedStandardShowCallback(AdmobRewardedManagerStandard controller) {
        this.controller = controller;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("RewardedAd", "rewardedAd2, onUserEarnedReward.");
            final int amount = rewardItem.getAmount();
            Log.i("RewardedAd", "onEarnedReward.");
                // The listener is read at event time, so the listener set when the reward arrives
                // is the one called; a null listener drops the reward.
                if (null != controller.listener) {
                    controller.listener.onAdFailed(amount, controller.rewardedType);
                }
    }
}
