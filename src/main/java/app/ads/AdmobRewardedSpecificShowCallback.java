/*
 * Routes the amount of an AdMob earned reward to a listener picked by type. Type 0 casts obj to
 * AdmobRewardedManagerSpecific and calls onUserEarnedReward on its SpecificRewardListener with the
 * manager's rewardedType. Every other type casts obj to RewardedInterstitialSptwoManager and
 * passes the amount and that manager's placementId to its SptwoRewardListener. Either branch skips
 * the call when no listener is set.
 */
package app.ads;

import app.fenvalin.manager.SpecificRewardListener;
import app.fenvalin.manager.SptwoRewardListener;
import logging.AdLogger;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardedSpecificShowCallback implements OnUserEarnedRewardListener {

  public final int type;
  public final Object obj;

  /**
   * obj has to match the class that type selects, or the cast throws ClassCastException at reward
   * time.
   */
  public AdmobRewardedSpecificShowCallback(Object obj, int type) {
    this.type = type;
    this.obj = obj;
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    switch (type) {
      case 0: {
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
        AdmobRewardedManagerSpecific manager = (AdmobRewardedManagerSpecific) obj;
        int amount = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        // Fetched at reward time, so the listener current on the manager then is the one called.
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
        RewardedInterstitialSptwoManager interstitialManager = (RewardedInterstitialSptwoManager) obj;
        int amount = rewardItem.getAmount();
        AdLogger.log("RewardedInterstitialAd onEarnedReward");
        SptwoRewardListener listener = interstitialManager.listener;
        if (listener != null) {
          // The second argument here is placementId, taken from the interstitial manager when the
          // reward fires.
          listener.onAdFailed(amount, interstitialManager.placementId);
        }
        break;
      }
    }
  }
}
