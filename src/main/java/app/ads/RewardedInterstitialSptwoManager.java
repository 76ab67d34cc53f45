/*
 * Loads one AdMob rewarded interstitial for its placement, trying the ids in pendingAdIds from
 * first to last. Each loadAd call removes the front id and passes it to
 * RewardedInterstitialAd.load. The anonymous callback either stores the ad and notifies the
 * listener, or calls loadAd again for the next id. When nothing is left,
 * FenvaLinManager.loadNextRewardedSptwoAd receives placementId. The same path is taken when the
 * load call itself throws. The stored ad carries fullScreenCallback, which sets rewardedAd to null
 * on showing and clears loading on close.
 */
package app.ads;

import com.vk.valrovia.MyApp.AppContextHolder;
import app.valrovia.listener.AdLogUtil;
import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SptwoRewardListener;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;

import java.util.ArrayList;

public class RewardedInterstitialSptwoManager {

    public SptwoRewardListener listener;
    public String placementId;
    public Context context;
    public String adId;
    public Activity activity;
    public RewardedInterstitialAd rewardedAd;
    /**
     * Made in the constructor with this manager as owner, then set on each ad that loads.
     */
    public RewardedAdFullScreenCallback fullScreenCallback;
    public ArrayList adIds;
    /**
     * Queue of ids for the current attempt, removed from the front one per loadAd call.
     */
    public ArrayList pendingAdIds;
    public static RewardedInterstitialSptwoManager instance;
    /**
     * Set back to false after each load result and after the ad is dismissed.
     */
    public boolean loading;

    public static synchronized RewardedInterstitialSptwoManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialSptwoManager();
        }
        return instance;
    }


    public RewardedInterstitialSptwoManager() {
        adIds = new ArrayList();
        pendingAdIds = new ArrayList();
        fullScreenCallback = new RewardedAdFullScreenCallback(this);
    }

    public void loadAd() {
        AdLogger.log("RewardedInterstitialAd loadAd");
        // Callers must fill pendingAdIds first, because remove(0) on an empty list throws
        // IndexOutOfBoundsException and nothing is loaded. adId keeps the id used in the log
        // lines.
        adId = (String) pendingAdIds.remove(0);
        StringBuilder currentAdId1 = new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId=");
        AdLogUtil.appendAndLog(adId, currentAdId1);
        try {
            // The load uses context rather than activity.
            RewardedInterstitialAd.load(context, adId,
                    new AdRequest.Builder().build(),
                    new RewardedInterstitialAdLoadCallback() {
                        // On failure, try the next pending id, or hand over to FenvaLinManager
                        // when none remain. Example: with pending [A, B], A fails, B loads and
                        // fails, then loadNextRewardedSptwoAd runs.
                        public void onAdFailedToLoad( LoadAdError loadAdError) {
                            AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                            loading = false;
                            if (CollectionUtils.isEmpty(pendingAdIds)) {
                                FenvaLinManager.getInstance().loadNextRewardedSptwoAd(placementId);
                            } else {
                                loadAd();
                            }
                            AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
                        }

                        public void onAdLoaded( RewardedInterstitialAd interstitialAd) {
                            AdLogger.log("RewardedInterstitialAd loadAd onAdLoaded");
                            // A newer successful load overwrites rewardedAd, so only one ad is
                            // held at a time.
                            rewardedAd = interstitialAd;
                            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                            StringBuilder currentAdId1 = new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId=");
                            AdLogUtil.appendAndLog(adId, currentAdId1);
                            // loading is cleared before onRewardedAdLoaded reaches the listener.
                            loading = false;
                            AdLogger.log("RewardedInterstitialAd onAdLoaded");
                            if (listener != null) {
                                AdEntity adEntity = new AdmobInterstitialAdEntity();
                                adEntity.setRewardedType(placementId);
                                listener.onRewardedAdLoaded(adEntity);
                            }

                            AppContextHolder.getInstance().getClass();
                        }
                    });
        } catch (Exception e) {
            // An exception from the load call is handled like a load failure, except that loading
            // is left as it was and no error is reported. Example: with [B, C] pending, B is tried
            // next. Once the queue is empty, FenvaLinManager is called.
            if (CollectionUtils.isEmpty(pendingAdIds)) {
                FenvaLinManager.getInstance().loadNextRewardedSptwoAd(placementId);
            } else {
                loadAd();
            }
            AppContextHolder.getInstance().getClass();
        }
    }

}
