/*
 * Load callback used by AdmobRewardedManagerSpone. On success it fills the manager's rewardedAd
 * slot, attaches the manager's full-screen callback, clears loading, stamps lastLoadTime and
 * notifies. On failure it either passes control to FenvaLinManager or reports a dismissal.
 */
package app.ads;

import app.fenvalin.manager.SponeRewardListener;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.worker.AdErrorReporter;
import app.debug.AdDebugLogger;
import app.ads.timing.ElapsedTimeClock;
import app.fenvalin.manager.FenvaLinManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.vk.valrovia.MyApp.AppContextHolder;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final AdmobRewardedManagerSpone manager;

    public RewardedAdLoadListener(AdmobRewardedManagerSpone manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        AdDebugLogger.log("loadAd2, onAdLoaded = ", ad, "RewardedAd");
        // Unlike the Spsix fallback, this callback fills rewardedAd rather than a separate
        // preloaded slot.
        manager.rewardedAd = ad;
        manager.rewardedAd.setFullScreenContentCallback(manager.fullScreenCallback);
        manager.loading = false;
        manager.lastLoadTime = ElapsedTimeClock.currentTime();
        manager.notifyLoaded();
        AppContextHolder.getContext();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + error);
        manager.loading = false;
        // An empty adIdQueue hands over to FenvaLinManager for the next rewarded source. Otherwise
        // the listener receives onAdDismissed.
        if (CollectionUtils.isEmpty(manager.adIdQueue)) {
            FenvaLinManager.getInstance().loadNextRewardedSponeAd(manager.rewardedType);
        } else {
            Log.i("RewardedAd", "onAdFailedToLoad.");
            SponeRewardListener listener = manager.listener;
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
        // The error is reported after either branch above.
        Context context = AppContextHolder.getContext();
        AdErrorReporter.report(error, context);
    }
}
