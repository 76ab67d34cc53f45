/*
 * Receives the reward event for the first Sptwo rewarded ad and passes its amount, together with
 * the controller's rewardType, to rewardedListener.onAdFailed.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener1 implements OnUserEarnedRewardListener {

    public final AdmobRewardedManagerSptwo controller;

    public RewardEarnedListener1(AdmobRewardedManagerSptwo controller) {
        this.controller = controller;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
            final int amount = rewardItem.getAmount();
            Log.i("RewardedAd", "onEarnedReward.");
                // The listener is read when the reward arrives; if it is null, the reward is not
                // forwarded or kept.
                if (null != controller.rewardedListener) {
                    controller.rewardedListener.onAdFailed(amount, controller.rewardType);
                }
    }
}
