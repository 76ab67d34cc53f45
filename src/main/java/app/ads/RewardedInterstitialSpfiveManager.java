/*
 * Loads an AdMob rewarded interstitial for the Spfive slot. loadAd takes one ad unit id at a time
 * from pendingIdList. On a failed load it either recurses to the next id or, once none remain,
 * asks FenvaLinManager to load the next rewarded ad for rewardedType. A filled ad is kept in
 * rewardedAd and handed the RewardedPreloaderCallback made in getInstance, which clears it on show
 * and refills via the listener on close.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpfiveRewardListener;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;

import com.vk.valrovia.MyApp.AppContextHolder;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;

import java.util.ArrayList;

public final class RewardedInterstitialSpfiveManager {

    public static RewardedInterstitialSpfiveManager instance;

    public Activity activity;
    /**
     * Used as the load context; must be set before loadAd runs.
     */
    public Context context;
    public String rewardedType;

    /**
     * Ids left for this round, consumed from the front by loadAd.
     */
    public ArrayList<String> pendingIdList;
    public ArrayList<String> idList;
    /**
     * Null until a load fills; RewardedPreloaderCallback nulls it again once shown.
     */
    public RewardedInterstitialAd rewardedAd;
    /**
     * Reset on every load result and on dismissal.
     */
    public boolean isLoading;

    public String currentId;
    public SpfiveRewardListener listener;

    public static synchronized RewardedInterstitialSpfiveManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialSpfiveManager();
            instance.idList = new ArrayList<>();
            instance.pendingIdList = new ArrayList<>();
            // Built only here, so managers made without getInstance have no lists or callback.
            instance.callback = new RewardedPreloaderCallback(instance);
        }
        return instance;
    }

    public RewardedPreloaderCallback callback;

    // Loads the next pending id; once none are left the ad center is asked to move on.
    public final void loadAd() {
        AdLogger.log("RewardedInterstitialAd loadAd");
        // Taken before the try, so an empty pendingIdList throws IndexOutOfBoundsException out of
        // loadAd.
        currentId = pendingIdList.remove(0);
        StringBuilder builder = new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId=");
        AdLogUtil.appendAndLog(currentId, builder);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedInterstitialAd.load(context, currentId, adRequest, new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                    isLoading = false;
                    // Example: pending [P, Q]; P fails and leaves [Q], so Q is loaded next; if Q
                    // fails too, the list is empty and FenvaLinManager moves on.
                    if (CollectionUtils.isEmpty(pendingIdList)) {
                        FenvaLinManager.getInstance().loadNextRewardedSpfiveAd(rewardedType);
                    } else {
                        loadAd();
                    }

                    AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
                }

                @Override
                public void onAdLoaded(RewardedInterstitialAd rewardedAd) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdLoaded");
                    RewardedInterstitialSpfiveManager.this.rewardedAd = rewardedAd;
                    // Ties this ad's full-screen events to RewardedPreloaderCallback.
                    rewardedAd.setFullScreenContentCallback(callback);
                    StringBuilder builder = new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId=");
                    AdLogUtil.appendAndLog(currentId, builder);
                    isLoading = false;
                    AdLogger.log("RewardedInterstitialAd onAdLoaded");
                    if (listener != null) {
                        // The listener receives a new entity tagged with rewardedType rather than
                        // the loaded ad.
                        AdEntity adEntity = new AdmobInterstitialAdEntity();
                        adEntity.setRewardedType(rewardedType);
                        listener.onRewardedAdLoaded(adEntity);
                    }
                    AppContextHolder.getContext();
                }
            });
        } catch (Exception e) {
            // A load call that throws follows the same choice as a failed load, without clearing
            // isLoading or reporting.
            if (CollectionUtils.isEmpty(pendingIdList)) {
                FenvaLinManager.getInstance().loadNextRewardedSpfiveAd(rewardedType);
            } else {
                loadAd();
            }
            AppContextHolder.getContext();
            e.getLocalizedMessage();
        }
    }

}
