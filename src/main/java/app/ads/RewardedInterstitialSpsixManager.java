/*
 * Keeps the singleton's ad state for the spsix slot and walks a list of ad unit ids until one
 * loads. The caller fills context, placementId, listener and pendingIdList, then calls loadAd,
 * which takes the first pending id. A failed id moves on to the next one; when none are left,
 * FenvaLinManager is asked to move on. A loaded ad is kept in rewardedAd with the shared callback
 * attached. RewardedCountdownTimer later shows it on the stored activity, and the callback then
 * drops it and asks the listener to refill the cache.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpsixRewardListener;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;

import com.vk.valrovia.MyApp.AppContextHolder;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;

import java.util.ArrayList;

/**
 * Holds one rewarded interstitial at a time for the spsix slot, as RewardedInterstitialSpfiveManager
 * does for spfive. It tries the ids in pendingIdList in order until one loads; RewardEarnedListener
 * passes its rewards on with placementId.
 */
public final class RewardedInterstitialSpsixManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    public static RewardedInterstitialSpsixManager instance;

    /**
     * The activity RewardedCountdownTimer shows the ad on; loading uses context instead.
     */
    public Activity activity;
    public Context context;
    /**
     * Tags the loaded ad entity and is passed on with every refill and every hand-off to
     * FenvaLinManager.
     */
    public String placementId;

    /**
     * Ids not yet tried in this round; loadAd takes them from the front, so list order is priority
     * order.
     */
    public ArrayList<String> pendingIdList;
    public ArrayList<String> idList;
    public RewardedInterstitialAd rewardedAd;
    public boolean isLoading;

    public String currentId;
    public SpsixRewardListener listener;

    /**
     * Synchronized so two first calls cannot create two instances; both lists start empty.
     */
    public static synchronized RewardedInterstitialSpsixManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialSpsixManager();
            instance.idList = new ArrayList<>();
            instance.pendingIdList = new ArrayList<>();
        }
        return instance;
    }

    // Shared by every ad this manager loads: a shown ad is dropped, a dismissed or failed one asks for a refill.
    public final FullScreenContentCallback callback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            AdLogger.log("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
            isLoading = false;
            AdLogger.log("RewardedInterstitialAd onAdClosed");
            if (listener != null) {
                listener.refillCache(placementId);
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
            // A failed show is handled like a close, so the cache is refilled as well.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            AdLogger.log("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
            // The shown ad is dropped so it cannot be shown twice; nothing here starts a new load.
            rewardedAd = null;
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    };

    // Loads the next pending id; once none are left the ad center is asked to move on.
    public final void loadAd() {
        AdLogger.log("RewardedInterstitialAd loadAd");
        // pendingIdList must hold at least one id here, since remove(0) runs outside the try.
        currentId = pendingIdList.remove(0);
        AdLogUtil.appendAndLog(currentId, new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="));
        try {
            RewardedInterstitialAd.load(context, currentId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                    isLoading = false;
                    // For example, with pending [a, b]: a fails and leaves [b], so b is tried; if
                    // b also fails the list is empty and FenvaLinManager moves on.
                    if (CollectionUtils.isEmpty(pendingIdList)) {
                        FenvaLinManager.getInstance().loadNextRewardedSpsixAd(placementId);
                    } else {
                        loadAd();
                    }
                    AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
                }

                @Override
                public void onAdLoaded(RewardedInterstitialAd loaded) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdLoaded");
                    rewardedAd = loaded;
                    // The callback is set before the listener hears of the ad, so every show event
                    // reaches this manager.
                    loaded.setFullScreenContentCallback(callback);
                    AdLogUtil.appendAndLog(currentId, new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="));
                    isLoading = false;
                    if (listener != null) {
                        AdEntity adEntity = new AdmobInterstitialAdEntity();
                        adEntity.setRewardedType(placementId);
                        listener.onRewardedAdLoaded(adEntity);
                    }
                }
            });
        } catch (Exception e) {
            // A synchronous throw from load moves on the same way as a failed load, but no error
            // is reported.
            if (CollectionUtils.isEmpty(pendingIdList)) {
                FenvaLinManager.getInstance().loadNextRewardedSpsixAd(placementId);
            } else {
                loadAd();
            }
        }
    }

}
