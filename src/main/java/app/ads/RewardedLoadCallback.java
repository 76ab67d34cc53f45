/*
 * Load callback shared by two rewarded managers and chosen by type: 0 means target is an
 * AdmobRewardedManagerIndepend, any other value an AdmobRewardedManagerStandard. A success stores
 * the ad in that manager's second slot (backupAd or pendingAd), attaches its full-screen callback,
 * clears the loading flag, stamps lastLoadTime and calls notifyAdLoaded. A failure clears the
 * loading flag and, if the manager's id list is empty, asks FenvaLinManager for the next source;
 * otherwise it only tells the listener the ad is gone. The error is reported on every failure.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.ads.timing.ElapsedTimeClock;
import app.debug.AdDebugLogger;
import app.worker.AdErrorReporter;
import com.vk.valrovia.MyApp.AppContextHolder;
import com.blankj.utilcode.util.CollectionUtils;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final int type;
    /**
     * Kept as Object and cast in each branch, so a target whose class does not match type throws
     * ClassCastException on the first callback.
     */
    public final Object target;

    public RewardedLoadCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public void onAdLoaded(RewardedAd rewardedAd)
    {
        // Only 0 selects the independent manager; for example types 1 and -1 both fall to the
        // default branch.
        switch(this.type){
            case 0:
                AdDebugLogger.log("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
                ((AdmobRewardedManagerIndepend)this.target).backupAd = rewardedAd;
                ((AdmobRewardedManagerIndepend)this.target).backupAd.setFullScreenContentCallback( ((AdmobRewardedManagerIndepend)this.target).fullScreenCallback);
                ((AdmobRewardedManagerIndepend)this.target).isLoadingAd = false;
                ((AdmobRewardedManagerIndepend)this.target).lastLoadTime = ElapsedTimeClock.currentTime();
                ((AdmobRewardedManagerIndepend)this.target).notifyAdLoaded();
                AppContextHolder.getInstance();
            // Without this break the case 0 path would fall into the default branch and cast an
            // AdmobRewardedManagerIndepend to AdmobRewardedManagerStandard.
            break;
            // Handles every non-zero type, storing into pendingAd of the standard manager in the
            // same order as case 0.
            default:
                AdDebugLogger.log("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
                ((AdmobRewardedManagerStandard)this.target).pendingAd = rewardedAd;
                ((AdmobRewardedManagerStandard)this.target).pendingAd.setFullScreenContentCallback( ((AdmobRewardedManagerStandard)this.target).fullScreenCallback);
                ((AdmobRewardedManagerStandard)this.target).isLoading = false;
                ((AdmobRewardedManagerStandard)this.target).lastLoadTime = ElapsedTimeClock.currentTime();
                ((AdmobRewardedManagerStandard)this.target).notifyAdLoaded();
                AppContextHolder.getInstance();
        }
    }

    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        switch(this.type){
            case 0:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                ((AdmobRewardedManagerIndepend)this.target).isLoadingAd = false;
                // If the preload list is empty, FenvaLinManager moves to the next source.
                // Otherwise no further id is loaded here and the listener gets onAdClosed instead.
                if (CollectionUtils.isEmpty(((AdmobRewardedManagerIndepend)this.target).preloadIdList))
                    FenvaLinManager.getInstance().loadNextRewardedIndependAd(((AdmobRewardedManagerIndepend)this.target).rewardedType);
                else
                {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // The listener gets onAdClosed only on this branch, and only when it is set.
                    if (((AdmobRewardedManagerIndepend)this.target).listener != null)
                        ((AdmobRewardedManagerIndepend)this.target).listener.onAdClosed();

                }

                AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
            break;
            default:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                ((AdmobRewardedManagerStandard)this.target).isLoading = false;
                // Same rule as case 0 with pendingIdList: an empty list hands over to
                // FenvaLinManager, otherwise the listener receives onAdDismissed and no new load
                // starts.
                if (CollectionUtils.isEmpty(((AdmobRewardedManagerStandard)this.target).pendingIdList))
                    FenvaLinManager.getInstance().loadNextRewardedStandardAd(((AdmobRewardedManagerStandard)this.target).rewardedType);
                else
                {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    if (((AdmobRewardedManagerStandard)this.target).listener != null)
                        ((AdmobRewardedManagerStandard)this.target).listener.onAdDismissed();

                }

                // Reported after the hand-off or the listener call, on both branches.
                AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
        }
    }
}
