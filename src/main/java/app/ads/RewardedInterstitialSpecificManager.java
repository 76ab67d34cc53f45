/*
 * Loads and shows an AdMob rewarded interstitial for the Specific slot. It walks pendingIdList one
 * id at a time. When every id has failed, it hands over to FenvaLinManager for rewardedType. The
 * RewardedPresenterCallback built in getInstance receives show and dismiss events and keeps
 * isShowing, isLoading and rewardedAd current. showAd presents the stored ad and forwards the
 * earned reward amount to the listener. A load must complete before showAd is called.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpecificRewardListener;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;

import com.vk.valrovia.MyApp.AppContextHolder;
import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;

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

public final class RewardedInterstitialSpecificManager {

    public static RewardedInterstitialSpecificManager instance;

    public Activity activity;
    /**
     * Passed to RewardedInterstitialAd.load, so it must be set before loadAd.
     */
    public Context context;
    /**
     * Loaded ad, or null; RewardedPresenterCallback clears it when the ad appears.
     */
    public RewardedInterstitialAd rewardedAd;
    public ArrayList<String> idList;
    /**
     * Ids still to try; loadAd takes from the front.
     */
    public ArrayList<String> pendingIdList;
    public String currentId;
    public boolean isLoading;
    /**
     * True between the ad appearing and its dismissal or failed show.
     */
    public boolean isShowing;
    public String rewardedType;

    public SpecificRewardListener listener;

    public static synchronized RewardedInterstitialSpecificManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialSpecificManager();
            instance.idList = new ArrayList<>();
            instance.pendingIdList = new ArrayList<>();
            // One callback per manager, shared by every ad it loads.
            instance.callback = new RewardedPresenterCallback(instance);
        }
        return instance;
    }

    public RewardedPresenterCallback callback;

    // Loads the next pending id; once none are left the ad center is asked to move on.
    public final void loadAd() {
        AdLogger.log("RewardedInterstitialAd loadAd");
        // This is outside the try, so an empty pendingIdList throws IndexOutOfBoundsException to
        // the caller.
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
                    // Example: pending [X]; X fails and leaves the list empty, so FenvaLinManager
                    // loads the next ad; with [X, Y], Y would load instead.
                    if (CollectionUtils.isEmpty(pendingIdList)) {
                        FenvaLinManager.getInstance().loadNextRewardedSpecificAd(rewardedType);
                    } else {
                        loadAd();
                    }

                    AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
                }

                @Override
                public void onAdLoaded(RewardedInterstitialAd rewardedAd) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdLoaded");
                    RewardedInterstitialSpecificManager.this.rewardedAd = rewardedAd;
                    // Without this, the show, dismiss and failed-show events would not reach
                    // RewardedPresenterCallback.
                    rewardedAd.setFullScreenContentCallback(callback);
                    StringBuilder builder = new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId=");
                    AdLogUtil.appendAndLog(currentId, builder);
                    isLoading = false;
                    AdLogger.log("RewardedInterstitialAd onAdLoaded");
                    if (listener != null) {
                        // A fresh entity carries rewardedType to the listener; the ad stays in
                        // rewardedAd.
                        AdEntity adEntity = new AdmobInterstitialAdEntity();
                        adEntity.setRewardedType(rewardedType);
                        listener.onRewardedAdLoaded(adEntity);
                    }
                    AppContextHolder.getContext();
                }
            });
        } catch (Exception e) {
            // A throwing load call takes the same next-id or hand-over path, but isLoading stays
            // as it was and no error report is sent.
            if (CollectionUtils.isEmpty(pendingIdList)) {
                FenvaLinManager.getInstance().loadNextRewardedSpecificAd(rewardedType);
            } else {
                loadAd();
            }
            AppContextHolder.getContext();
            e.getLocalizedMessage();
        }
    }

    public final void showAd() {
        try {
            // The activity field must hold the activity to show over; a null rewardedAd throws
            // here and lands in the catch, so nothing shows.
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    AdLogger.log("RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=" + rewardItem.getAmount());
                    int amount = rewardItem.getAmount();
                    AdLogger.log("RewardedInterstitialAd onEarnedReward");
                    if (listener != null) {
                        // The reward amount comes from the RewardItem and is passed with
                        // rewardedType, so the listener knows which slot paid out.
                        listener.onUserEarnedReward(amount, rewardedType);
                    }
                }
            });
        } catch (Exception e) {
            AdLogger.log("RewardedInterstitialAd  showRewardedAd  Exception =" + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

}
