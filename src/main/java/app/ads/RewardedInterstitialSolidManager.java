/*
 * Loads an AdMob rewarded interstitial for the Solid slot by trying pending ad unit ids one at a
 * time. loadAd pops the head of pendingIdList and starts an asynchronous load. Its callback either
 * stores the ad or moves to the next id. After the last id fails, it asks FenvaLinManager to load
 * the next rewarded ad for rewardedType. Show and dismiss events go to the RewardedLoaderCallback
 * built in getInstance, which updates this manager's fields.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SolidRewardListener;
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

public final class RewardedInterstitialSolidManager {

    /**
     * Only the instance built by getInstance has its lists and callback set.
     */
    public static RewardedInterstitialSolidManager instance;
    /**
     * Loaded ad, or null; RewardedLoaderCallback clears it once the ad is on screen.
     */
    public RewardedInterstitialAd rewardedAd;

    public Activity activity;
    /**
     * Passed to RewardedInterstitialAd.load, so it must be set before loadAd.
     */
    public Context context;
    public ArrayList<String> idList;
    /**
     * Ids still to try; loadAd removes from the front.
     */
    public ArrayList<String> pendingIdList;
    /**
     * Cleared on each load result and on dismissal.
     */
    public boolean isLoading;
    public String currentAdId;
    public String rewardedType;

    public SolidRewardListener listener;

    public static synchronized RewardedInterstitialSolidManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialSolidManager();
            instance.idList = new ArrayList<>();
            instance.pendingIdList = new ArrayList<>();
            // Made once here, so every ad this manager loads shares the same callback.
            instance.callback = new RewardedLoaderCallback(instance);
        }
        return instance;
    }

    public RewardedLoaderCallback callback;

    // Loads the next pending id; once none are left the ad center is asked to move on.
    public final void loadAd() {
        AdLogger.log("RewardedInterstitialAd loadAd");
        // This sits outside the try, so an empty pendingIdList throws IndexOutOfBoundsException to
        // the caller; the list must be non-empty.
        currentAdId = pendingIdList.remove(0);
        StringBuilder builder = new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId=");
        AdLogUtil.appendAndLog(currentAdId, builder);
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedInterstitialAd.load(context, currentAdId, adRequest, new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                    isLoading = false;
                    // Example: pending [A, B]; A fails and leaves [B], so B loads; B fails and
                    // leaves nothing, so FenvaLinManager takes over.
                    if (CollectionUtils.isEmpty(pendingIdList)) {
                        FenvaLinManager.getInstance().loadNextRewardedSolidAd(rewardedType);
                    } else {
                        loadAd();
                    }
                    AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
                }

                @Override
                public void onAdLoaded(RewardedInterstitialAd rewardedAd) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdLoaded");
                    RewardedInterstitialSolidManager.this.rewardedAd = rewardedAd;
                    // Routes this ad's show and dismiss events to RewardedLoaderCallback.
                    rewardedAd.setFullScreenContentCallback(callback);
                    StringBuilder builder = new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId=");
                    AdLogUtil.appendAndLog(currentAdId, builder);
                    isLoading = false;
                    AdLogger.log("RewardedInterstitialAd onAdLoaded");
                    if (listener != null) {
                        // The listener gets a new entity tagged with rewardedType, not the ad
                        // object itself.
                        AdEntity adEntity = new AdmobInterstitialAdEntity();
                        adEntity.setRewardedType(rewardedType);
                        listener.onRewardedAdLoaded(adEntity);
                    }
                    AppContextHolder.getContext();

                }
            });
        } catch (Exception e) {
            // A throwing load call falls to the same next-id or hand-over choice as a failed load,
            // but without clearing isLoading or reporting the error.
            if (CollectionUtils.isEmpty(pendingIdList)) {
                FenvaLinManager.getInstance().loadNextRewardedSolidAd(rewardedType);
            } else {
                loadAd();
            }
            AppContextHolder.getContext();
            e.getLocalizedMessage();
        }
    }

}
