/*
 * Handles the single retry load that AdmobRewardedManagerSpsix starts after its first load fails.
 * A success lands in preloadedAd rather than rewardedAd and gets the same shared callback,
 * timestamp and notification. A failure hands off to FenvaLinManager when loadIdList is empty and
 * otherwise reports a dismissal; the error is reported in both cases.
 */
package app.ads;

import app.fenvalin.manager.SpsixRewardListener;
import app.worker.AdErrorReporter;
import app.fenvalin.manager.FenvaLinManager;
import app.ads.timing.ElapsedTimeClock;
import com.blankj.utilcode.util.CollectionUtils;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.debug.AdDebugLogger;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Fallback ad load listener for AdmobRewardedManagerSpsix
 */
public class RewardedFallbackLoadListener extends RewardedAdLoadCallback {
    public final AdmobRewardedManagerSpsix manager;

    public RewardedFallbackLoadListener(AdmobRewardedManagerSpsix manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        AdDebugLogger.log("loadAd2, onAdLoaded = ", ad, "RewardedAd");
        // The notification carries only rewardedType, so listener code cannot tell which of the
        // two slots holds the ad.
        manager.preloadedAd = ad;
        manager.preloadedAd.setFullScreenContentCallback(manager.fullScreenCallback);
        manager.loading = false;
        manager.lastLoadTime = ElapsedTimeClock.currentTime();
        manager.notifyAdLoaded();
        AppContextHolder.getContext();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + error);
        manager.loading = false;
        // With exactly two ids, both failing leaves the list empty here, so FenvaLinManager moves
        // on to the next rewarded source.
        if (CollectionUtils.isEmpty(manager.loadIdList)) {
            FenvaLinManager.getInstance().loadNextRewardedSpsixAd(manager.rewardedType);
        } else {
            Log.i("RewardedAd", "onAdFailedToLoad.");
            SpsixRewardListener listener = manager.listener;
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
        Context context = AppContextHolder.getContext();
        AdErrorReporter.report(error, context);
    }
}
