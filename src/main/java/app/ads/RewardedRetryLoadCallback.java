/*
 * Handles the second load attempt of an AdmobRewardedManagerSpthree, started after the first
 * attempt fails. A loaded ad goes into backupAd and gets the manager's shared full-screen
 * callback; the manager then records the load time and notifies its listener through
 * notifyRewardedLoaded. On failure the loading flag is cleared and the next step depends on
 * pendingIds. The load error is reported in either case.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpthreeRewardListener;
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

public final class RewardedRetryLoadCallback extends RewardedAdLoadCallback {

    public final AdmobRewardedManagerSpthree owner;

    public RewardedRetryLoadCallback(AdmobRewardedManagerSpthree manager) {
        this.owner = manager;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
        // This callback never starts another load itself. Example: with ids [a, b, c], a fails, b
        // fails here, and c is still pending, so the listener gets onAdDismissed rather than a
        // load of c.
        owner.loading = false;
        // With no ids left, the next source is requested through FenvaLinManager. With ids still
        // pending, the listener gets onAdDismissed instead.
        if (CollectionUtils.isEmpty(owner.pendingIds)) {
            FenvaLinManager.getInstance().loadNextRewardedSpthreeAd(owner.rewardType);
        } else {
            Log.i("RewardedAd", "onAdFailedToLoad.");
            SpthreeRewardListener listener = owner.rewardedListener;
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
        AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        AdDebugLogger.logObject("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
        {
            {
                // The ad goes into backupAd, leaving rewardedAd unchanged.
                owner.backupAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(owner.fullScreenCallback);
                owner.loading = false;
                // Same order as the first attempt: the flag and load time are updated before the
                // listener hears about the ad.
                owner.lastLoadTime = ElapsedTimeClock.currentTime();
                owner.notifyRewardedLoaded();
                AppContextHolder.getContext();
            }
        }
    }
}
