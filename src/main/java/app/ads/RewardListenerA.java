/*
 * Passes the Spfive manager's earned-reward events to its listener: the reward amount and the
 * manager's current rewardedType go to the listener's onAdFailed. With no listener the amount is
 * only logged.
 */
package app.ads;

import app.fenvalin.manager.SpfiveRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListenerA implements OnUserEarnedRewardListener {
    public final AdmobRewardedManagerSpfive owner;

    public RewardListenerA(AdmobRewardedManagerSpfive manager) {
        this.owner = manager;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
        int n = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        SpfiveRewardListener listener = this.owner.listener;
        if (listener != null) {
            // The listener and rewardedType are read from the manager when the reward fires, not
            // when this object is created.
            listener.onAdFailed(n, this.owner.rewardedType);
        }
    }
}
