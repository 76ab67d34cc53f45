/*
 * Forwards the amount of an AdMob earned reward to a listener chosen by type. Type 0 reads obj as
 * an AdmobRewardedManagerSolid and calls onAdFailed on its SolidRewardListener with the manager's
 * rewardedType. Any other type reads obj as a RewardedInterstitialSponeManager and calls its
 * SponeRewardListener with that manager's adPlacement. Both branches log first and do nothing
 * further when the listener is null.
 */
package app.ads;

import app.fenvalin.manager.SolidRewardListener;
import app.fenvalin.manager.SponeRewardListener;
import logging.AdLogger;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class ThirdRewardedAdRewardListener implements OnUserEarnedRewardListener {

  public final int type;
  public final Object obj;

  /**
   * obj must be the class that type selects; a mismatch throws ClassCastException when the reward
   * fires.
   */
  public ThirdRewardedAdRewardListener(Object obj, int type) {
    this.type = type;
    this.obj = obj;
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    switch (type) {
      case 0: {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
        AdmobRewardedManagerSolid manager = (AdmobRewardedManagerSolid) obj;
        int amount = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        // The listener is read at reward time, so one set on the manager after showing still gets
        // the call.
        SolidRewardListener listener = manager.listener;
        if (listener != null) {
          listener.onAdFailed(amount, manager.rewardedType);
        }
        break;
      }
      default: {
        AdLogger.log(
            new StringBuilder()
                .append("RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=")
                .append(rewardItem.getAmount())
                .toString());
        RewardedInterstitialSponeManager interstitialManager = (RewardedInterstitialSponeManager) obj;
        int amount = rewardItem.getAmount();
        AdLogger.log("RewardedInterstitialAd onEarnedReward");
        SponeRewardListener listener = interstitialManager.listener;
        if (listener != null) {
          // adPlacement is read from the interstitial manager when the reward arrives.
          listener.onAdFailed(amount, interstitialManager.adPlacement);
        }
        break;
      }
    }
  }
}
