/*
 * Handles the retry load that AdmobRewardedManagerSolid starts after its first id fails. A success
 * stores the ad in nextAd, attaches the manager's shared LoaderFullScreenCallback, clears loading,
 * stamps loadTime and calls notifyAdLoaded. A failure clears loading, then either asks
 * FenvaLinManager for the next solid ad when no ids remain or calls onAdDismissed on the
 * SolidRewardListener when some do. It reports the error in both cases, and it never starts
 * another load itself.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SolidRewardListener;
import app.ads.timing.ElapsedTimeClock;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.debug.AdDebugLogger;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class FallbackAdLoadCallbackN extends RewardedAdLoadCallback {

  public final AdmobRewardedManagerSolid manager;

  public FallbackAdLoadCallbackN(AdmobRewardedManagerSolid admobRewardedManagerSolid) {
    this.manager = admobRewardedManagerSolid;
  }

  @Override
  public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
    Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
    manager.loading = false;
    // Example: queue [a, b, c] — a failed in loadAd's callback, b fails here, c remains, so
    // onAdDismissed runs; with queue [a, b] the list is empty and FenvaLinManager takes over.
    if (CollectionUtils.isEmpty(manager.adIds)) {
      FenvaLinManager.getInstance().loadNextRewardedSolidAd(manager.rewardedType);
    } else {
      // 广告加载失败
      Log.i("RewardedAd", "onAdFailedToLoad.");
      SolidRewardListener solidRewardListener = manager.listener;
      if (solidRewardListener != null) {
        solidRewardListener.onAdDismissed();
      }
    }
    AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
  }

  @Override
  public final void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
    AdDebugLogger.log("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
    // The retry result goes to nextAd, leaving currentAd as it was.
    manager.nextAd = rewardedAd;
    // Attaching the manager's one callback means a dismissal clears both slots.
    rewardedAd.setFullScreenContentCallback(manager.callback);
    manager.loading = false;
    // 记录广告加载成功的时间
    manager.loadTime = ElapsedTimeClock.currentTime();
    manager.notifyAdLoaded();
    AppContextHolder.getInstance().getClass();
  }
}
