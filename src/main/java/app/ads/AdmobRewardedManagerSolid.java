/*
 * Loads AdMob rewarded ads for the solid slot from a queue of ad ids, held in a lazily created
 * singleton. loadAd consumes the first id and starts a load. If that load fails, its anonymous
 * callback chains one retry on the next id through FallbackAdLoadCallbackN; when the queue is
 * empty, it asks FenvaLinManager to load the next solid rewarded ad instead. A first-load success
 * fills currentAd and a retry success fills nextAd. Both attach the shared
 * LoaderFullScreenCallback, stamp loadTime and notify the SolidRewardListener.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SolidRewardListener;
import app.adapters2.StringConcatHelper;
import app.ads.timing.ElapsedTimeClock;
import com.vk.valrovia.MyApp.AppContextHolder;
import app.debug.AdDebugLogger;
import app.valrovia.listener.AdErrorLogBuilder;
import app.valrovia.listener.AdLogUtil;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;
import app.worker.AdRequestFactory;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobAdEntity;

import java.util.ArrayList;

public final class AdmobRewardedManagerSolid {

    /**
     * Written only by getInstance; the callbacks change its public fields directly.
     */
    public static AdmobRewardedManagerSolid instance;

    public String rewardedType;
    public Context context;
    public String adId;
    public RewardedAd currentAd;
    public RewardedAd nextAd;
    public SolidRewardListener listener;
    /**
     * Cleared on every load result, success or failure, and on dismissal; nothing in this class
     * sets it to true.
     */
    public boolean loading;
    public Activity activity;
    // 记录广告加载成功的时间
    public long loadTime;
    public ArrayList adObjects;
    public ArrayList adIds;

    public LoaderFullScreenCallback callback;

    /**
     * Synchronized lazy creation; the full-screen callback is built once, bound to this instance
     * and reused for every ad loaded here.
     */
    public static synchronized AdmobRewardedManagerSolid getInstance() {
        if (instance == null) {
            instance = new AdmobRewardedManagerSolid();
            instance.loadTime = 0;
            instance.adObjects = new ArrayList();
            instance.adIds = new ArrayList();
            instance.callback = new LoaderFullScreenCallback(instance);
        }
        return instance;
    }

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // Consumes the head of adIds, which must hold at least one id or remove throws
        // IndexOutOfBoundsException; adId keeps the consumed id for the log lines.
        adId = (String) adIds.remove(0);
        StringBuilder sb = new StringBuilder();
        sb.append("admob rewarded start load currentAdId=");
        AdLogUtil.appendAndLog(adId, sb);
        RewardedAd.load(
                context,
                adId,
                AdRequestFactory.newInstanceWithdefInterval(),
                new RewardedAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                        StringBuilder sb = new StringBuilder(
                                "admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id=");
                        AdLogger.log(AdErrorLogBuilder.append(sb, adId, ",error = ", loadAdError,
                                "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=")
                                .append(loadAdError.toString()).toString());
                        // loading stays false while the retry runs; FallbackAdLoadCallbackN clears
                        // it again when that retry ends.
                        loading = false;
                        // Only one retry is chained, because FallbackAdLoadCallbackN does not load
                        // again. Example: with adIds [a, b, c], loadAd takes a, this failure takes
                        // b, and c is left queued even if b also fails.
                        if (!CollectionUtils.isEmpty(adIds)) {
                            Log.i("RewardedAd", "loadAd2.");
                            adId = (String) adIds.remove(0);
                            RewardedAd.load(
                                    context,
                                    adId,
                                    AdRequestFactory.newInstanceWithdefInterval(),
                                    new FallbackAdLoadCallbackN(AdmobRewardedManagerSolid.this));
                        } else {
                            // With no ids left, the next attempt is handed to FenvaLinManager with
                            // the same rewardedType.
                            FenvaLinManager.getInstance().loadNextRewardedSolidAd(rewardedType);
                        }
                        // The error is reported on both branches, after the retry or the hand-off
                        // has been started.
                        AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
                    }

                    @Override
                    public final void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
                        AdDebugLogger.log("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
                        // A first-id success goes to currentAd; FallbackAdLoadCallbackN puts a
                        // retry success in nextAd.
                        currentAd = rewardedAd;
                        // The shared callback makes dismissal or a failed show clear both ad slots
                        // and the loading flag.
                        rewardedAd.setFullScreenContentCallback(callback);
                        String mediationAdapterClassName =
                                rewardedAd.getResponseInfo().getMediationAdapterClassName();
                        // TextUtils.isEmpty covers both null and "", so a missing adapter name is
                        // logged as the text null.
                        if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                            StringBuilder sb = StringConcatHelper.concat3(
                                    "admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ",
                                    mediationAdapterClassName, ", id = ");
                            AdLogUtil.appendAndLog(adId, sb);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ");
                            sb.append("null");
                            sb.append(" , id = ");
                            AdLogUtil.appendAndLog(adId, sb);
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("admob rewarded onAdLoaded isTimeOut=false,currentAdId=");
                        AdLogUtil.appendAndLog(adId, sb);
                        loading = false;
                        // loadTime is stamped before notifyAdLoaded, so a listener that reads it
                        // gets the new value.
                        loadTime = ElapsedTimeClock.currentTime();
                        notifyAdLoaded();
                        AppContextHolder.getInstance().getClass();
                    }
                });
    }

    /**
     * The entity gets only rewardedType; adId is not set on it.
     */
    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        // With no listener nothing is reported, but the loaded ad stays in currentAd or nextAd.
        if (listener != null) {
            AdEntity admobAdEntity = new AdmobAdEntity();
            admobAdEntity.setRewardedType(rewardedType);
            listener.onRewardedAdLoaded(admobAdEntity);
        }
    }

}
