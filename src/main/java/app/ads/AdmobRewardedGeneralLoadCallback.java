/*
 * Handles the outcome of a rewarded ad load for an AdmobRewardedManager, writing straight into
 * that manager's public fields. On success it stores the ad as currentAd, attaches the manager's
 * full-screen callback, logs the mediation adapter, clears the loading flag, stamps loadTime and
 * calls notifyAdLoaded. On failure it clears the loading flag and then either starts the next load
 * from adIds or hands over to FenvaLinManager. The load error is reported on both failure
 * branches.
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

public final class AdmobRewardedGeneralLoadCallback extends RewardedAdLoadCallback {
    /**
     * The manager this callback updates; its currentAd, loading, loadTime and adId fields are
     * overwritten here.
     */
    public final AdmobRewardedManager manager;

    public AdmobRewardedGeneralLoadCallback(AdmobRewardedManager admobRewardedManager) {
        this.manager = admobRewardedManager;
    }

    public void onAdLoaded(@NonNull RewardedAd rewardedAd)
    {
        AdDebugLogger.log("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
        manager.currentAd = rewardedAd;
        // The callback is attached before notifyAdLoaded, so a listener that shows the ad at once
        // already has dismissal routed to the manager.
        manager.currentAd.setFullScreenContentCallback(manager.callback);
        // TextUtils.isEmpty treats null and "" alike, so both cases take the branch that logs the
        // literal null text.
        String mediationAdapter = manager.currentAd.getResponseInfo().getMediationAdapterClassName();
        if (!TextUtils.isEmpty(mediationAdapter)) {
            AdLogUtil.appendAndLog(manager.adId, StringConcatHelper.concat3
                        ("admob rewarded onAdLoaded getMediationAdapterClassName = ",mediationAdapter, ", id = "));
        } else {
            AdLogUtil.appendAndLog(manager.adId, new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassName = null , id = "));
        }

        StringBuilder sb = new StringBuilder("admob rewarded onAdLoaded isTimeOut=");
        sb.append(false);
        sb.append(",currentAdId=");
        AdLogUtil.appendAndLog(manager.adId, sb);
        // loading is cleared and loadTime set before notifyAdLoaded, so a listener reacting to the
        // load sees an idle manager with a fresh timestamp.
        manager.loading = false;
        manager.loadTime = ElapsedTimeClock.currentTime();
        manager.notifyAdLoaded();
        AppContextHolder.getInstance();
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
        AdLogger.log(
                AdErrorLogBuilder.append
                        (new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassName = null , id="),
                                manager.adId, ",error = ", loadAdError, "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString()).toString());
        manager.loading = false;
        // With adIds empty, FenvaLinManager moves on for rewardedType. Otherwise the head id is
        // removed, so each id is tried once in list order.
        if (CollectionUtils.isEmpty(manager.adIds))
            FenvaLinManager.getInstance().loadNextRewardedAd(manager.rewardedType);
        else
        {
            Log.i("RewardedAd", "loadAd2.");
            manager.adId = (String) manager.adIds.remove(0);
            // The retry gets a FallbackAdLoadCallbackM, not this class, so the outcome of the
            // second id is handled there.
            RewardedAd.load(manager.context, manager.adId, AdRequestFactory.create(), new FallbackAdLoadCallbackM(manager));
        }

        // Reporting comes after the next load has been started or handed off, on both branches.
        AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
    }
}
