/*
 * Hands the amount of an AdMob earned reward, together with a rewarded type, to a listener chosen
 * by type. With type 0, obj is read as an AdmobRewardedManager and its GeneralRewardListener gets
 * the call. With any other type, obj is read as a RewardedInterstitialSpfiveManager and its
 * SpfiveRewardListener gets it. A null listener leaves the reward only logged.
 */
package app.ads;

import app.fenvalin.manager.GeneralRewardListener;
import app.fenvalin.manager.SpfiveRewardListener;
import logging.AdLogger;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardedGeneralShowCallback implements OnUserEarnedRewardListener {

  public final int type;
  public final Object obj;

  /**
   * obj must be the manager class that matches type, or the cast in onUserEarnedReward throws
   * ClassCastException.
   */
  public AdmobRewardedGeneralShowCallback(Object obj, int type) {
    this.type = type;
    this.obj = obj;
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    switch (type) {
      case 0: {
        AdLogger.log("RewardedAdManager showRewardedAd, rewardedAd1 onUserEarnedReward");
        AdmobRewardedManager manager = (AdmobRewardedManager) obj;
        int amount = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        // Both the listener and rewardedType are read from the manager at reward time, so they
        // reflect whatever was last set there.
        GeneralRewardListener listener = manager.listener;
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
        RewardedInterstitialSpfiveManager interstitialManager = (RewardedInterstitialSpfiveManager) obj;
        int amount = rewardItem.getAmount();
        AdLogger.log("RewardedInterstitialAd onEarnedReward");
        SpfiveRewardListener listener = interstitialManager.listener;
        if (listener != null) {
          listener.onAdFailed(amount, interstitialManager.rewardedType);
        }
        break;
      }
    }
  }
}
