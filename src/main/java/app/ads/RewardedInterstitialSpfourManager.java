/*
 * Loads one AdMob rewarded interstitial for a placement by trying ids from pendingAdIds in order
 * until one loads. getInstance builds the singleton with empty id lists and its
 * RewardedInterstitialCallback, and callers must set context and fill pendingAdIds before loadAd.
 * A successful load stores rewardedAd, attaches that callback and notifies the listener. Each
 * failure either retries with the next pending id or, when none remain, passes the placement to
 * FenvaLinManager. Example: pending [X, Y] tries X, then Y, then falls back.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpfourRewardListener;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;

import com.blankj.utilcode.util.CollectionUtils;
import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;

import java.util.ArrayList;

public final class RewardedInterstitialSpfourManager {
    public static RewardedInterstitialSpfourManager instance;

    public Context context;
    /**
     * Set when a load succeeds. The full-screen callback clears it once the ad has shown.
     */
    public RewardedInterstitialAd rewardedAd;
    public boolean isLoading;
    public ArrayList adIds;
    public ArrayList pendingAdIds;
    public String currentAdId;
    public SpfourRewardListener listener;
    public String adPlacement;


    public Activity activity;


    /**
     * Shared by every loaded ad, so show events always update this manager.
     */
    public RewardedInterstitialCallback fullScreenCallback;



    /**
     * The lists and the callback are created only on the first call, so they are never null after
     * getInstance returns.
     */
    public static synchronized RewardedInterstitialSpfourManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialSpfourManager();
            instance.adIds = new ArrayList();
            instance.pendingAdIds = new ArrayList();
            instance.fullScreenCallback = new RewardedInterstitialCallback(instance);
        }
        return instance;
    }

    public void loadAd() {
        AdLogger.log("RewardedInterstitialAd loadAd");
        // pendingAdIds must hold at least one id. remove(0) on an empty list throws
        // IndexOutOfBoundsException, and it sits outside the try. Each attempt uses up its id.
        currentAdId = (String) pendingAdIds.remove(0);
        StringBuilder append = new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId=");
        AdLogUtil.appendAndLog(currentAdId, append);

        try {
            RewardedInterstitialAd.load(context, currentAdId,
                new AdRequest.Builder().build(),
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {

                        AdLogger.log("RewardedInterstitialAd loadAd onAdLoaded");
                        rewardedAd = ad;
                        // Attached before the listener hears of the ad, so show events are handled
                        // whenever the ad is shown.
                        rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                        AdLogUtil.appendAndLog(currentAdId,
                                new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="));
                        // Cleared after a success as well as after every failure.
                        isLoading = false;
                        AdLogger.log("RewardedInterstitialAd onAdLoaded");
                        if (listener != null) {
                            // The listener gets a new entity tagged with adPlacement rather than
                            // the ad itself.
                            AdEntity adEntity = new AdmobInterstitialAdEntity();
                            adEntity.setRewardedType(adPlacement);
                            listener.onRewardedAdLoaded(adEntity);
                        }

                        AppContextHolder.getInstance();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                        isLoading = false;
                        // Falls back to FenvaLinManager only once every pending id has failed.
                        // Otherwise it retries with the next id.
                        if (CollectionUtils.isEmpty(pendingAdIds)) {
                            FenvaLinManager.getInstance().loadNextRewardedSpfourAd(adPlacement);
                        } else {
                            loadAd();
                        }

                        // Runs after the retry or the fallback has started.
                        AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
                    }
                });

        } catch (Exception e) {
            // If starting the request throws, the same retry-or-fallback choice is made as after a
            // failed load, but no error is reported.
            if (CollectionUtils.isEmpty(pendingAdIds)) {
                FenvaLinManager.getInstance().loadNextRewardedSpfourAd(adPlacement);
            } else {
                loadAd();
            }

            AppContextHolder.getInstance();
            e.getLocalizedMessage();
        }
    }



}
