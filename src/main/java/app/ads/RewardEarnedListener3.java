/*
 * Forwards a user-earned-reward event from a rewarded ad to the SpthreeRewardListener of an
 * AdmobRewardedManagerSpthree, together with the reward amount and the manager's reward type.
 */
package app.ads;

import app.fenvalin.manager.SpthreeRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener3 implements OnUserEarnedRewardListener {

    public final AdmobRewardedManagerSpthree loader;


    public RewardEarnedListener3(AdmobRewardedManagerSpthree loader) {
        this.loader = loader;
    }


    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
        // The amount comes from the SDK's RewardItem and is passed as the first argument of
        // onAdFailed. Nothing is forwarded when no listener is set.
        int amount = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        SpthreeRewardListener listener = loader.rewardedListener;
        if (listener != null) {
            listener.onAdFailed(amount, loader.rewardType);
        }

    }
}
