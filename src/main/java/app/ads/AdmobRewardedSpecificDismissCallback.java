/*
 * Delivers an AdMob earned reward to a listener chosen by type. With type 0, obj is treated as an
 * AdmobRewardedManagerSpecific, and its SpecificRewardListener gets onUserEarnedReward with the
 * amount and the manager's rewardedType. With any other type, obj is treated as a
 * RewardedInterstitialSpthreeManager, and its SpthreeRewardListener gets the amount with that
 * manager's placementId. A null listener means the event is only logged.
 */
package app.ads;

import app.fenvalin.manager.SpecificRewardListener;
import app.fenvalin.manager.SpthreeRewardListener;
import logging.AdLogger;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardedSpecificDismissCallback implements OnUserEarnedRewardListener {

  public final int type;
  public final Object obj;

  /**
   * type decides the cast of obj; pairing them wrongly throws ClassCastException when a reward
   * arrives.
   */
  public AdmobRewardedSpecificDismissCallback(Object obj, int type) {
    this.type = type;
    this.obj = obj;
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    switch (type) {
      case 0: {
        Log.i("RewardedAd", "rewardedAd2, onUserEarnedReward.");
        AdmobRewardedManagerSpecific manager = (AdmobRewardedManagerSpecific) obj;
        int amount = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        // The listener is fetched from the manager when the reward fires, so a replacement set
        // later is the one called.
        SpecificRewardListener listener = manager.listener;
        if (listener != null) {
          listener.onUserEarnedReward(amount, manager.rewardedType);
        }
        break;
      }
      default: {
        AdLogger.log(
            new StringBuilder()
                .append("RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=")
                .append(rewardItem.getAmount())
                .toString());
        RewardedInterstitialSpthreeManager interstitialManager = (RewardedInterstitialSpthreeManager) obj;
        int amount = rewardItem.getAmount();
        AdLogger.log("RewardedInterstitialAd onEarnedReward");
        SpthreeRewardListener listener = interstitialManager.listener;
        if (listener != null) {
          // This branch passes placementId rather than a rewarded type as the second argument.
          listener.onAdFailed(amount, interstitialManager.placementId);
        }
        break;
      }
    }
  }
}
