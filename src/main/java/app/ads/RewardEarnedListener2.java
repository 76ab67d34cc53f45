/*
 * Logs the reward event of a rewarded ad shown with this listener; no other state is changed or
 * passed on.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
        int amount = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
    }
}
