/*
 * Handles the retry load that AdmobRewardedManagerSpecific starts when its first id fails. On
 * success, it puts the ad in nextAd, attaches the manager's SecondLoaderFullScreenCallback, clears
 * loading, records loadTime and calls notifyAdLoaded. On failure, it clears loading and checks
 * adIds: an empty list sends the request to FenvaLinManager for the next specific ad, while
 * remaining ids lead to onAdDismissed on the SpecificRewardListener. The error is reported either
 * way, and no further load is started from here.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpecificRewardListener;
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

// 第二个广告位的加载回调
public final class FallbackAdLoadCallbackQ extends RewardedAdLoadCallback {

  public final AdmobRewardedManagerSpecific manager;

  public FallbackAdLoadCallbackQ(AdmobRewardedManagerSpecific admobRewardedManagerSpecific) {
    this.manager = admobRewardedManagerSpecific;
  }

  @Override
  public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
    Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
    manager.loading = false;
    // Example: queue [x, y, z] — x failed first, y fails here, z is still queued, so onAdDismissed
    // runs and z is not tried; with [x, y] the empty queue hands off to FenvaLinManager.
    if (CollectionUtils.isEmpty(manager.adIds)) {
      FenvaLinManager.getInstance().loadNextRewardedSpecificAd(manager.rewardedType);
    } else {
      // 广告加载失败
      Log.i("RewardedAd", "onAdFailedToLoad.");
      SpecificRewardListener specificRewardListener = manager.listener;
      if (specificRewardListener != null) {
        specificRewardListener.onAdDismissed();
      }
    }
    AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
  }

  @Override
  public final void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
    AdDebugLogger.log("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
    // Stored in nextAd; currentAd keeps whatever the first load put there.
    manager.nextAd = rewardedAd;
    // With the shared callback attached, a later dismissal resets both slots and the showing flag.
    rewardedAd.setFullScreenContentCallback(manager.callback);
    manager.loading = false;
    // 记录广告加载成功的时间
    manager.loadTime = ElapsedTimeClock.currentTime();
    manager.notifyAdLoaded();
    AppContextHolder.getInstance().getClass();
  }
}
