/*
 * Process-wide manager for one rewarded interstitial ad slot. loadAd takes ids from the head of
 * adIdQueue and, through an inline load callback, stores a loaded ad with its full-screen callback
 * and notifies rewardListener with an entity tagged by rewardedType. A failed or throwing load
 * retries with the next queued id until the queue is empty, then passes control to
 * FenvaLinManager. showRewardedAd shows the stored ad on activity and sends each earned reward
 * amount to rewardListener.
 */
package app.ads;

import app.valrovia.listener.AdLogUtil;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.StandardRewardListener;
import app.worker.AdErrorReporter;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;
import com.vk.valrovia.MyApp.AppContextHolder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;

import java.util.ArrayList;

public final class RewardedInterstitialStandardManager {
    public static RewardedInterstitialStandardManager instance;
    /**
     * One callback per manager, attached to every ad loaded by it; it updates isShowingAd,
     * isLoadingAd and rewardedAd.
     */
    public RewardedInterstitialContentCallback fullScreenCallback;
    public StandardRewardListener rewardListener;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public String rewardedType;
    public String currentAdId;
    public RewardedInterstitialAd rewardedAd;
    public Context context;
    public Activity activity;
    public ArrayList<String> spareIdList;
    /**
     * Consumed head first by loadAd, one id per call.
     */
    public ArrayList<String> adIdQueue;

    public RewardedInterstitialStandardManager() {
        spareIdList = new ArrayList<>();
        adIdQueue = new ArrayList<>();
        fullScreenCallback = new RewardedInterstitialContentCallback(this);
    }

    /**
     * Lazily creates the single instance under the class lock, so every caller shares one queue
     * and one ad slot.
     */
    public static synchronized RewardedInterstitialStandardManager getInstance() {
        if (instance == null) {
           instance = new RewardedInterstitialStandardManager();
        }

        return instance;
    }

    public final void loadAd() {
        AdLogger.log("RewardedInterstitialStandardAd loadAd");
        // adIdQueue must be non-empty on entry: remove(0) runs outside the try and throws
        // IndexOutOfBoundsException on an empty list; both retry paths below check emptiness
        // before calling back in.
        currentAdId = adIdQueue.remove(0);
        StringBuilder sb = new StringBuilder("RewardedInterstitialStandardAd loadAd start load currentAdId=");
        AdLogUtil.appendAndLog(currentAdId, sb);
        // Both the failure callback and a synchronous exception fall through the queue: next id if
        // one is left, else FenvaLinManager moves on for rewardedType. The retries are bounded by
        // the queue length.
        try
        {
            // Example: with adIdQueue [a, b], the first call loads a; if that fails the queue is
            // [b], so loadAd loads b; if b fails too the queue is empty and FenvaLinManager is
            // asked for the next source.
            RewardedInterstitialAd.load(
                    context,
                    currentAdId,
                    new AdRequest.Builder().build(),
                    new RewardedInterstitialAdLoadCallback() {
                        public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd)
                        {
                            AdLogger.log("RewardedInterstitialStandardAd loadAd onAdLoaded");
                            RewardedInterstitialStandardManager.this.rewardedAd = rewardedInterstitialAd;
                            // The full-screen callback is attached before the listener is told, so
                            // a show started from onRewardedAdLoaded already updates the manager's
                            // flags.
                            RewardedInterstitialStandardManager.this.rewardedAd.setFullScreenContentCallback(RewardedInterstitialStandardManager.this.fullScreenCallback);

                            StringBuilder sb = new StringBuilder("RewardedInterstitialStandardAd rewarded onAdLoaded isTimeOut=");
                            sb.append(false);
                            sb.append(",currentAdId=");
                            AdLogUtil.appendAndLog(RewardedInterstitialStandardManager.this.currentAdId, sb);
                            // isLoadingAd is cleared before the listener is notified, so the
                            // listener sees a ready, idle manager.
                            RewardedInterstitialStandardManager.this.isLoadingAd = false;
                            AdLogger.log("RewardedInterstitialStandardAd onAdLoaded");
                            if (RewardedInterstitialStandardManager.this.rewardListener != null) {
                                AdEntity adEntity = new AdmobInterstitialAdEntity();
                                adEntity.setRewardedType(RewardedInterstitialStandardManager.this.rewardedType);
                                RewardedInterstitialStandardManager.this.rewardListener.onRewardedAdLoaded(adEntity);
                            }

                            AppContextHolder.getInstance();
                        }

                        public void onAdFailedToLoad(LoadAdError loadAdError)
                        {
                            AdLogger.log("RewardedInterstitialStandardAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                            // Cleared before the retry, so between the failure and the next load
                            // the manager reads as not loading.
                            RewardedInterstitialStandardManager.this.isLoadingAd = false;
                            if (CollectionUtils.isEmpty(RewardedInterstitialStandardManager.this.adIdQueue))
                                FenvaLinManager.getInstance().loadNextRewardedStandardAd(RewardedInterstitialStandardManager.this.rewardedType);
                            else
                                RewardedInterstitialStandardManager.this.loadAd();

                            AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
                        }
                    });
        } catch (Exception e) {
            // An exception thrown by the load call takes the same route as a failure callback, but
            // no error report is made.
            if (CollectionUtils.isEmpty(adIdQueue))
                FenvaLinManager.getInstance().loadNextRewardedStandardAd(rewardedType);
            else
                loadAd();

            AppContextHolder.getInstance();
        }
    }

    /**
     * Needs rewardedAd and activity set; an exception from show, including a null rewardedAd after
     * an earlier show, is caught and logged instead of escaping.
     */
    public final void showRewardedAd() {
        try
        {
            rewardedAd.show(activity,     new OnUserEarnedRewardListener() {
                public void onUserEarnedReward(@NonNull RewardItem rewardItem)
                {
                    AdLogger.log("RewardedInterstitialStandardAd  showRewardedAd  onUserEarnedReward  amount=" + rewardItem.getAmount());
                    int amount = rewardItem.getAmount();
                    // The reward amount is passed on as an int to onEarnedReward.
                    RewardedInterstitialStandardManager.this.onEarnedReward(amount);
                }
            });
        } catch (Exception e) {
            AdLogger.log(("RewardedInterstitialStandardAd  showRewardedAd  Exception =" + e.getLocalizedMessage()));
                e.printStackTrace();
        }
    }

    /**
     * Hands the amount to rewardListener together with rewardedType; nothing is sent when no
     * listener is set.
     */
    private void onEarnedReward(int i) {
        AdLogger.log("RewardedInterstitialStandardAd onEarnedReward");
        if (this.rewardListener != null)
            this.rewardListener.onAdFailed(i, this.rewardedType);
    }
}
