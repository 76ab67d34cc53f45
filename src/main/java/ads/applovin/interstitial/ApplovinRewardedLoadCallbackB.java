/*
 * Forwards AppLovin MAX rewarded-ad events for the shared ApplovinRewardedManagerSpfour to its
 * SpfourRewardListener. The manager's loading and rewardedAd fields are updated before each
 * forward, and each forward re-checks callback for null. A failed load hands off to
 * FenvaLinManager's next Spfour ad when failedIds is not empty, and otherwise notifies the
 * callback. The error is reported either way, and both closing and failing to show end in
 * onAdClosed.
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

public final class ApplovinRewardedLoadCallbackB implements MaxRewardedAdListener {
    /**
     * All state lives on this manager: adUnitId, rewardType and callback are read here, while
     * loading and rewardedAd are written back.
     */
    public final ApplovinRewardedManagerSpfour state;
    public ApplovinRewardedLoadCallbackB(ApplovinRewardedManagerSpfour managerSpfour) {
        state = managerSpfour;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i("RewardedAd","loadAd1, onAdLoaded = " + state.rewardedAd);
        // The try block keeps a failure in getNetworkName from aborting the rest of onAdLoaded;
        // TextUtils.isEmpty sends both null and empty names to the null message.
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
        // Reset before the callback is invoked, so code reacting to onRewardedAdLoaded observes
        // that no load is in flight.
        state.loading = false;
        new Date().getTime();
        Log.i("RewardedAd", "onAdLoaded.");
        if (state.callback != null) {
            // The listener receives a fresh entity holding only the manager's rewardType, not the
            // MaxAd passed in.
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
        // Example: if failedIds holds two entries, loadNextRewardedSpfourAd(rewardType) runs and
        // no callback fires; if it is empty, onAdDismissed() goes to the callback.
        if (CollectionUtils.isNotEmpty(state.failedIds)) {
            FenvaLinManager.getInstance().loadNextRewardedSpfourAd(state.rewardType);
        } else {
            Log.i("RewardedAd", "onAdFailedToLoad.");
            if (state.callback != null) {
                state.callback.onAdDismissed();
            }
        }
        // Runs after either branch, so retries and final failures are both reported with the
        // application context.
        AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Dropping the ad reference and the loading flag at display time leaves the manager ready
        // for a fresh load.
        state.rewardedAd = null;
        state.loading = false;
        if (state.callback != null){
            state.callback.onAdLoading();
        }
    }


    @Override
    public void onAdHidden(MaxAd ad) {
        // On close the callback gets onAdClosed(rewardType) first and then onAdFailed(0,
        // rewardType); the second check re-reads callback after the first call returns.
        if (state.callback != null) {
            state.callback.onAdClosed(state.rewardType);
        }
        if (state.callback != null) {
            state.callback.onAdFailed(0, state.rewardType);
        }
    }
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed show resets loading and rewardedAd and sends only onAdClosed, so the listener
        // gets no onAdFailed call on this path.
        state.rewardedAd = null;
        state.loading = false;
        Log.i("RewardedAd", "onAdClosed.");
        if (state.callback != null) {
            state.callback.onAdClosed(state.rewardType);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.i("RewardedAd","rewardedAd1, onUserEarnedReward.");
        // Example: a MaxReward with amount 5 leads to onAdFailed(5, rewardType); onAdHidden passes
        // 0 to the same method.
        int amount = reward.getAmount();
        Log.i("RewardedAd", "onEarnedReward.");
        if (state.callback != null) {
            state.callback.onAdFailed(amount,state.rewardType);
        }
    }
}
