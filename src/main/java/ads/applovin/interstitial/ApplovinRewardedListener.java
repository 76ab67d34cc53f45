/*
 * Receives rewarded-ad events from the SDK and turns them into updates on the
 * ApplovinRewardedManager and its GeneralRewardListener. A load clears the manager's loading flag
 * and triggers notifyAdLoaded. A load failure clears the flag and either asks FenvaLinManager for
 * the next rewarded ad, when the manager has no pending ids, or tells the listener the ad was
 * dismissed. Either way the error is reported. Display and display failure clear rewardedAd and
 * loading. Hide and display failure both send onAdClosed with the manager's rewardedType.
 */
package ads.applovin.interstitial;

import common.LogHelper;

import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.Date;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;
import com.vk.valrovia.MyApp.AppContextHolder;

public final class ApplovinRewardedListener implements MaxRewardedAdListener {

    /**
     * Every callback reads and writes this manager's public fields directly, so the listener and
     * the manager share one set of state.
     */
    public final ApplovinRewardedManager manager;

    public ApplovinRewardedListener(ApplovinRewardedManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i("RewardedAd", "loadAd1, onAdLoaded = " + manager.rewardedAd);
        StringBuilder builder = new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId=");
        LogHelper.appendAndLog(manager.adUnitId, builder);

        try {
            String networkName = ad.getNetworkName();
            if (!TextUtils.isEmpty(networkName)) {
                AdLogger.log("applovin rewarded adapter onAdLoaded getNetworkName = "
                        + networkName
                        + ", id = " + manager.adUnitId);
            } else {
                AdLogger.log("applovin rewarded adapter onAdLoaded getNetworkName = null , id = "
                        + manager.adUnitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared before notifyAdLoaded, so a listener reacting to the load already sees the
        // manager as not loading.
        manager.loading = false;

        long currentTimestamp = new Date().getTime();
        manager.notifyAdLoaded();

        AppContextHolder.getInstance();
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Rewarded ad failed to load
        Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);

        AdLogger.log("applovin rewarded adapter onAdLoadFailed id="
                + manager.adUnitId + ",error = " + maxError.toString());

        StringBuilder builder = new StringBuilder();
        builder.append("applovin rewarded onAdFailedToLoad isTimeOut=false,loadAdError=");
        builder.append(maxError.toString());
        AdLogger.log(builder.toString());

        manager.loading = false;

        // An empty or null pendingIds list means no ids are left to try, so the request goes to
        // FenvaLinManager. Otherwise, the listener gets onAdDismissed and no further load starts
        // from here.
        if (CollectionUtils.isEmpty(manager.pendingIds)) {
            FenvaLinManager.getInstance().loadNextRewardedAd(manager.rewardedType);
        } else {
            Log.i("RewardedAd", "onAdFailedToLoad.");

            if (manager.listener != null) {
                manager.listener.onAdDismissed();
            }
        }

        AdErrorReporter.report(maxError, AppContextHolder.getInstance());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // The manager's rewardedAd reference is dropped as soon as the ad is shown, so a shown ad
        // is not treated as still available.
        manager.rewardedAd = null;
        manager.loading = false;

        if (manager.listener != null) {
            manager.listener.onAdOpened();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i("RewardedAd", "onAdClosed.");

        if (manager.listener != null) {
            manager.listener.onAdClosed(manager.rewardedType);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Rewarded ad failed to display

        manager.rewardedAd = null;
        manager.loading = false;

        Log.i("RewardedAd", "onAdClosed.");

        if (manager.listener != null) {
            manager.listener.onAdClosed(manager.rewardedType);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Rewarded ad was displayed and user should receive the reward
        Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");

        // The amount from the SDK's MaxReward is passed on to the listener together with the
        // manager's rewardedType.
        int amount = reward.getAmount();

        Log.i("RewardedAd", "onEarnedReward.");

        if (manager.listener != null) {
            manager.listener.onAdFailed(amount, manager.rewardedType);
        }
    }
}
