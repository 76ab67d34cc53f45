/*
 * Passes an earned reward from a rewarded ad in AdmobRewardedManagerSpsix to that manager's
 * SpsixRewardListener. It calls onAdFailed with the amount and the manager's rewardedType. The
 * listener is read when the reward arrives, so one set after the ad was shown still gets the call;
 * with none set, the reward is dropped.
 */
package app.ads;

import app.fenvalin.manager.SpsixRewardListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * OnUserEarnedRewardListener for AdmobRewardedManagerSpsix
 */
public class RewardedAdRewardListener implements OnUserEarnedRewardListener {
    public final AdmobRewardedManagerSpsix manager;

    public RewardedAdRewardListener(AdmobRewardedManagerSpsix manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
        int type = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        SpsixRewardListener listener = manager.listener;
        if (listener != null) {
            listener.onAdFailed(type, manager.rewardedType);
        }
    }
}
