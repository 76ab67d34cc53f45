/*
 * Handles the outcome of the first rewarded load made by AdmobRewardedManagerIndepend.loadAd. On
 * success the ad becomes the manager's loadedAd with its full-screen callback attached, the
 * loading flag is cleared, lastLoadTime is stamped and notifyAdLoaded runs. On failure it clears
 * the loading flag and either loads the head of preloadIdList through a RewardedLoadCallback of
 * type 0 or lets FenvaLinManager take over. The error is always reported last.
 */
package app.ads;

import app.valrovia.listener.AdLogUtil;
import app.valrovia.listener.AdErrorLogBuilder;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.adapters2.StringConcatHelper;
import app.fenvalin.manager.FenvaLinManager;
import app.ads.timing.ElapsedTimeClock;
import app.debug.AdDebugLogger;
import app.worker.AdErrorReporter;
import app.worker.AdRequestFactory;
import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;
import com.blankj.utilcode.util.CollectionUtils;

public final class AdmobRewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * The singleton-style manager whose loadedAd, isLoadingAd, lastLoadTime and adId this callback
     * overwrites.
     */
    public final AdmobRewardedManagerIndepend manager;

    public AdmobRewardedLoadCallback(AdmobRewardedManagerIndepend admobRewardedManagerIndepend) {
        this.manager = admobRewardedManagerIndepend;
    }

    public void onAdLoaded(@NonNull RewardedAd rewardedAd)
    {
        AdDebugLogger.log("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
        this.manager.loadedAd = rewardedAd;
        // fullScreenCallback is attached before notifyAdLoaded, so a show triggered by the
        // notification already reports closing to the manager.
        this.manager.loadedAd.setFullScreenContentCallback(this.manager.fullScreenCallback);
        String mediationAdapter = this.manager.loadedAd.getResponseInfo().getMediationAdapterClassName();
        if (!TextUtils.isEmpty(mediationAdapter)) {
            AdLogUtil.appendAndLog(this.manager.adId, StringConcatHelper.concat3
                        ("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ",mediationAdapter, ", id = "));
        } else {
            AdLogUtil.appendAndLog(this.manager.adId, new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = "));
        }

        StringBuilder sb = new StringBuilder("admob rewarded onAdLoaded isTimeOut=");
        sb.append(false);
        sb.append(",currentAdId=");
        AdLogUtil.appendAndLog(this.manager.adId, sb);
        // isLoadingAd is cleared and lastLoadTime set before the listener is notified, so the
        // listener sees the ad as ready and not loading.
        this.manager.isLoadingAd = false;
        this.manager.lastLoadTime = ElapsedTimeClock.currentTime();
        this.manager.notifyAdLoaded();
        AppContextHolder.getInstance();
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
        AdLogger.log(
                AdErrorLogBuilder.append(new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id="), this.manager.adId, ",error = ", loadAdError, "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString()).toString());
        this.manager.isLoadingAd = false;
        // With no preload ids left, FenvaLinManager takes over for rewardedType. Type 0's own
        // failure path loads no further ids from the list.
        if (CollectionUtils.isEmpty(this.manager.preloadIdList))
            FenvaLinManager.getInstance().loadNextRewardedIndependAd(this.manager.rewardedType);
        else
        {
            Log.i("RewardedAd", "loadAd2.");
            this.manager.adId = this.manager.preloadIdList.remove(0);
            // A success on this retry arrives in RewardedLoadCallback case 0, which fills backupAd
            // instead of loadedAd.
            RewardedAd.load(this.manager.context, this.manager.adId, AdRequestFactory.create(),  new RewardedLoadCallback(this.manager, 0));
        }

        // Reported after the follow-up load has been started or handed to FenvaLinManager.
        AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
    }
}
