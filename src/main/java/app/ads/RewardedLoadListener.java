/*
 * Load callback for the follow-up rewarded request of the Sptwo manager. On failure it clears the
 * loading flag and, if no ids remain, asks FenvaLinManager for the next Sptwo type; otherwise it
 * only notifies the listener and does not request another id itself. On success the ad is stored
 * in backupAd with the manager's full-screen callback attached, and the manager records the load
 * time and notifies its listener.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.worker.AdErrorReporter;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.ads.timing.ElapsedTimeClock;
import app.debug.AdDebugLogger;
import com.blankj.utilcode.util.CollectionUtils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.List;

public final class RewardedLoadListener extends RewardedAdLoadCallback {

    public final AdmobRewardedManagerSptwo controller;

    public RewardedLoadListener(AdmobRewardedManagerSptwo controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                    AdmobRewardedManagerSptwo mgr = controller;
                    // The flag is cleared before branching, so it is false in both the exhausted
                    // and the non-exhausted case.
                    mgr.loading = false;
                    List<String> pendingIventoryToPreloadIventoryList = mgr.pendingIds;
                    // A null pendingIds list counts as empty under CollectionUtils.isEmpty.
                    if (CollectionUtils.isEmpty(pendingIventoryToPreloadIventoryList)) {
                        //开始拉取新的类型
                        FenvaLinManager.getInstance().loadNextRewardedSptwoAd(mgr.rewardType);
                    } else {
                        Log.i("RewardedAd", "onAdFailedToLoad.");
                        if (null != mgr.rewardedListener) {
                            // With ids still pending, the listener receives onAdDismissed; any
                            // further request has to come from outside this callback.
                            mgr.rewardedListener.onAdDismissed();
                        }
                    }
                    // The error is reported whichever branch was taken.
                    AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        AdDebugLogger.log("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
                    AdmobRewardedManagerSptwo mgr = controller;
                    // The ad is stored in backupAd rather than a primary slot, and its full-screen
                    // callback is attached before the manager announces it.
                    mgr.backupAd = rewardedAd;
                    mgr.backupAd.setFullScreenContentCallback(mgr.fullScreenCallback);
                    mgr.loading = false;
                    mgr.lastLoadTime = ElapsedTimeClock.currentTime();
                    // Runs after loading is cleared and lastLoadTime is updated, so the listener
                    // sees the finished state.
                    mgr.notifyRewardedLoaded();
                    AppContextHolder.getInstance();
    }
}
