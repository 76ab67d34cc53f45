/*
 * Passes the Spfour manager's earned-reward events to its listener: the reward amount and the
 * manager's current rewardedType go to the listener's onAdFailed. With no listener set, nothing is
 * forwarded.
 */
package app.ads;

import app.fenvalin.manager.SpfourRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListenerB implements OnUserEarnedRewardListener {
    public final AdmobRewardedManagerSpfour owner;

    public RewardListenerB(AdmobRewardedManagerSpfour manager) {
        this.owner = manager;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
        int n = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        SpfourRewardListener listener = this.owner.listener;
        if (listener != null) {
            // The manager's listener and rewardedType are read at reward time, so later changes on
            // the manager take effect.
            listener.onAdFailed(n, this.owner.rewardedType);
        }
    }
}
