/*
 * Relays AppLovin MAX rewarded-ad events for the shared ApplovinRewardedManagerIndepend to its
 * IndependRewardListener. Loading and display events clear loading, and on display rewardedAd, on
 * the manager. When callback is non-null, closing and failing to show both ask it to refill its
 * cache, and reward events are only logged. A failed load moves to FenvaLinManager's next Independ
 * ad when failedIds is not empty, and otherwise calls onAdClosed; the error is reported each time.
 */
package ads.applovin.interstitial;

import app.fenvalin.manager.FenvaLinManager;

import app.valrovia.listener.AdLogUtil;
import com.vk.valrovia.MyApp.AppContextHolder;
import logging.AdLogger;
import app.worker.AdErrorReporter;
import com.blankj.utilcode.util.CollectionUtils;

import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.ApplovinRewardedAdEntity;

import java.util.Date;

public final class RewardedListenerOne implements MaxRewardedAdListener {
        /**
         * Single shared manager supplying adUnitId, rewardType and callback, and receiving the
         * loading and rewardedAd updates.
         */
        public final ApplovinRewardedManagerIndepend state;
        public RewardedListenerOne(ApplovinRewardedManagerIndepend t){
            state = t;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            Log.i("RewardedAd","loadAd1, onAdLoaded = " + state.rewardedAd);
            // Exceptions from getNetworkName are printed and swallowed so the rest of onAdLoaded
            // still runs; a null or empty name is logged as null.
            try {
                String networkName = ad.getNetworkName();
                if (!TextUtils.isEmpty(networkName)){
                    AdLogger.log("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + state.adUnitId);
                }else{
                    AdLogger.log("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + state.adUnitId);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            AdLogUtil.appendAndLog(state.adUnitId,new StringBuilder()
                    .append("applovin rewarded onAdLoaded isTimeOut=")
                    .append(false)
                    .append(",currentAdId="));
            // Cleared ahead of the callback so that a new load requested from onRewardedAdLoaded
            // sees no load in flight.
            state.loading = false;
            new Date().getTime();
            Log.i("RewardedAd", "onAdLoaded.");
            if (state.callback != null) {
                // The entity carries the manager's rewardType only; the loaded MaxAd is not
                // attached.
                AdEntity adEntity = new ApplovinRewardedAdEntity();
                adEntity.setRewardedType(state.rewardType);
                state.callback.onRewardedAdLoaded(adEntity);
            }
            AppContextHolder.getInstance();
        }

        @Override
        public void onAdLoadFailed(String ad, MaxError loadAdError) {
            Log.i("RewardedAd","loadAd1, onAdFailedToLoad = " + loadAdError);
            AdLogger.log("applovin rewarded adapter onAdLoadFailed id="
                    + state.adUnitId + ",error = " + loadAdError.toString());
            AdLogger.log("applovin rewarded onAdFailedToLoad isTimeOut=" + false
                    + ",loadAdError=" + loadAdError.toString());
            state.loading = false;
            // Example: failedIds with one entry leads to loadNextRewardedIndependAd(rewardType);
            // an empty list leads to callback.onAdClosed() with no arguments.
            if (CollectionUtils.isNotEmpty(state.failedIds)) {
                FenvaLinManager.getInstance().loadNextRewardedIndependAd(state.rewardType);
            } else {
                Log.i("RewardedAd", "onAdFailedToLoad.");
                if (state.callback != null) {
                    state.callback.onAdClosed();
                }
            }
            // Outside the if/else, so the error is reported both when another load starts and when
            // the callback is told.
            AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // Unlike the load events, display only resets the manager and sends nothing to the
            // callback.
            state.rewardedAd = null;
            state.loading = false;
        }


        @Override
        public void onAdHidden(MaxAd ad) {
            // On close only refillCache(rewardType) is called; no amount or close notice is sent
            // from here.
            if (state.callback != null) {
                state.callback.refillCache(state.rewardType);
            }
        }
        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // A failed show resets loading and rewardedAd like a successful display, then requests
            // the same refill as a close.
            state.rewardedAd = null;
            state.loading = false;
            Log.i("RewardedAd", "onAdClosed.");
            if (state.callback != null) {
                state.callback.refillCache(state.rewardType);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {

        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            Log.i("RewardedAd","rewardedAd1, onUserEarnedReward.");
            reward.getAmount();
            Log.i("RewardedAd", "onEarnedReward.");
        }
    }
