/*
 * Handles the outcome of one rewarded-ad load for an AdmobRewardedManager. On success, it stores
 * the ad in nextAd, attaches the manager's shared HolderFullScreenCallback, clears loading, stamps
 * loadTime and calls notifyAdLoaded. On failure, it clears loading, then either asks
 * FenvaLinManager for the next general ad when adIds is empty or calls the listener's
 * onAdDismissed when ids remain. It reports the error in both cases.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.GeneralRewardListener;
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
public final class FallbackAdLoadCallbackM extends RewardedAdLoadCallback {

  public final AdmobRewardedManager manager;

  public FallbackAdLoadCallbackM(AdmobRewardedManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
    Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
    manager.loading = false;
    // Example: if adIds still holds [c] when this fails, onAdDismissed is called and c is not
    // loaded; if adIds is empty, loadNextRewardedGeneralAd runs instead.
    if (CollectionUtils.isEmpty(manager.adIds)) {
      FenvaLinManager.getInstance().loadNextRewardedGeneralAd(manager.rewardedType);
    } else {
      //广告加载失败
      Log.i("RewardedAd", "onAdFailedToLoad.");
      GeneralRewardListener listener = manager.listener;
      if (listener != null) {
        listener.onAdDismissed();
      }
    }
    AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
  }

  @Override
  public final void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
    AdDebugLogger.log("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
    // nextAd is filled, not currentAd, so an ad from an earlier load stays in place.
    manager.nextAd = rewardedAd;
    // Attaching the shared callback lets a dismissal clear both slots.
    rewardedAd.setFullScreenContentCallback(manager.callback);
    manager.loading = false;
    // 记录广告加载成功的时间
    manager.loadTime = ElapsedTimeClock.currentTime();
    manager.notifyAdLoaded();
    AppContextHolder.getInstance().getClass();
  }
}
