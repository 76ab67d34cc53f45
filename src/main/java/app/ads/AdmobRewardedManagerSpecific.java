/*
 * Loads AdMob rewarded ads for the specific slot, keeping its state in a lazily created singleton.
 * loadAd consumes the first queued ad id and starts a load. On failure, the inline callback
 * retries once with the next id through FallbackAdLoadCallbackQ; when no ids remain, it asks
 * FenvaLinManager for the next specific rewarded ad. Success on the first id fills currentAd and
 * success on the retry fills nextAd. Both attach the shared SecondLoaderFullScreenCallback, stamp
 * loadTime and report to the SpecificRewardListener through notifyAdLoaded.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpecificRewardListener;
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

public final class AdmobRewardedManagerSpecific {

    /**
     * Set only by getInstance; callbacks elsewhere write its public fields directly.
     */
    public static AdmobRewardedManagerSpecific instance;

    public Context context;
    public String adId;
    public RewardedAd currentAd;
    public RewardedAd nextAd;
    public String rewardedType;
    public SpecificRewardListener listener;
    // 关联Activity
    public Activity activity;
    // 标记广告是否正在显示
    public boolean showing;
    /**
     * Reset to false by each load outcome and by dismissal; no code in this class raises it.
     */
    public boolean loading;
    // 记录广告加载成功的时间
    public long loadTime;
    public SecondLoaderFullScreenCallback callback;
    public ArrayList adObjects;
    public ArrayList adIds;

    /**
     * Synchronized so concurrent first calls share one instance; adIds starts empty and must be
     * filled before loadAd.
     */
    public static synchronized AdmobRewardedManagerSpecific getInstance() {
        if (instance == null) {
            instance = new AdmobRewardedManagerSpecific();
            instance.loadTime = 0;
            instance.adObjects = new ArrayList();
            instance.adIds = new ArrayList();
            instance.callback = new SecondLoaderFullScreenCallback(instance);
        }
        return instance;
    }

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // The head id is consumed here; an empty adIds makes remove throw
        // IndexOutOfBoundsException before any load starts.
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
                        // Cleared before the retry is started; FallbackAdLoadCallbackQ clears it
                        // again with its own result.
                        loading = false;
                        // One retry at most: FallbackAdLoadCallbackQ never loads again. Example:
                        // adIds [x, y, z] — loadAd takes x, this failure takes y, and z stays
                        // queued whatever y's outcome.
                        if (!CollectionUtils.isEmpty(adIds)) {
                            Log.i("RewardedAd", "loadAd2.");
                            adId = (String) adIds.remove(0);
                            RewardedAd.load(
                                    context,
                                    adId,
                                    AdRequestFactory.newInstanceWithdefInterval(),
                                    new FallbackAdLoadCallbackQ(AdmobRewardedManagerSpecific.this));
                        } else {
                            // An exhausted queue passes the next attempt to FenvaLinManager with
                            // the current rewardedType.
                            FenvaLinManager.getInstance().loadNextRewardedSpecificAd(rewardedType);
                        }
                        // Reported on both branches, once the retry or hand-off is under way.
                        AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
                    }

                    @Override
                    public final void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
                        AdDebugLogger.log("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
                        // Ads from the first id land in currentAd; those from the retry land in
                        // nextAd through FallbackAdLoadCallbackQ.
                        currentAd = rewardedAd;
                        // The shared callback lets a dismissal or a failed show reset showing,
                        // loading and both ad slots.
                        rewardedAd.setFullScreenContentCallback(callback);
                        String mediationAdapterClassName =
                                rewardedAd.getResponseInfo().getMediationAdapterClassName();
                        // isEmpty is true for null and "", and both cases are logged with the
                        // literal text null.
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
                        // Stamped before notifyAdLoaded, so the listener already sees the new
                        // loadTime.
                        loadTime = ElapsedTimeClock.currentTime();
                        notifyAdLoaded();
                        AppContextHolder.getInstance().getClass();
                    }
                });
    }

    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        // Without a listener the success is not reported, though the ad stays stored; the entity
        // carries rewardedType but no id.
        if (listener != null) {
            AdEntity admobAdEntity = new AdmobAdEntity();
            admobAdEntity.setRewardedType(rewardedType);
            listener.onRewardedAdLoaded(admobAdEntity);
        }
    }

}
