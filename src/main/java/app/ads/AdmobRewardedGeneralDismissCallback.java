/*
 * Passes the amount of an AdMob earned reward to the listener of the manager given at
 * construction. A type of 0 reads obj as an AdmobRewardedManager and calls its
 * GeneralRewardListener with that manager's rewardedType. Any other type reads obj as a
 * RewardedInterstitialSolidManager and calls its SolidRewardListener instead. Either branch logs
 * first and skips the call when the listener is null.
 */
package app.ads;

import app.fenvalin.manager.GeneralRewardListener;
import app.fenvalin.manager.SolidRewardListener;
import logging.AdLogger;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardedGeneralDismissCallback implements OnUserEarnedRewardListener {

  /**
   * Only 0 is tested; every other value, negative ones included, takes the interstitial branch.
   */
  public final int type;
  public final Object obj;

  /**
   * Nothing ties obj to type here; a mismatch shows up as a ClassCastException when a reward
   * arrives.
   */
  public AdmobRewardedGeneralDismissCallback(Object obj, int type) {
    this.type = type;
    this.obj = obj;
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    switch (type) {
      case 0: {
        AdLogger.log("RewardedAdManager showRewardedAd, rewardedAd2 onUserEarnedReward");
        AdmobRewardedManager manager = (AdmobRewardedManager) obj;
        int amount = rewardItem.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        // The listener is read when the reward arrives, not at construction, so one set after the
        // ad was shown still receives it.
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
        RewardedInterstitialSolidManager interstitialManager = (RewardedInterstitialSolidManager) obj;
        int amount = rewardItem.getAmount();
        AdLogger.log("RewardedInterstitialAd onEarnedReward");
        SolidRewardListener listener = interstitialManager.listener;
        if (listener != null) {
          listener.onAdFailed(amount, interstitialManager.rewardedType);
        }
        break;
      }
    }
  }
}
