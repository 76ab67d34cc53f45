/*
 * Turns AppLovin MAX rewarded-ad events for the RewardedAdHolder5 slot into calls on the holder's
 * StandardRewardListener, tagged with the holder's rewardedType. It reads and writes holder fields
 * directly. Each callback call is skipped when no callback is set, but the holder state still
 * changes.
 */
package ads.applovin.interstitial;

import app.valrovia.listener.AdLogUtil;
import app.fenvalin.manager.FenvaLinManager;
import app.worker.AdErrorReporter;
import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;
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

public final class RewardedAdListener5 implements MaxRewardedAdListener {

    private static final String TAG = "RewardedAd";

    public final RewardedAdHolder5 holder;

    public RewardedAdListener5(RewardedAdHolder5 holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    /**
     * Clears the stored ad and the loading flag, then sends onAdClosed with the slot type, the
     * same close signal onAdHidden sends.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        holder.rewardedAd = null;
        holder.isLoading = false;
        Log.i(TAG, "onAdClosed.");
        if (holder.callback != null) {
            holder.callback.onAdClosed(holder.rewardedType);
        }
    }

    /**
     * The ad is dropped from the holder as soon as it shows, so rewardedAd is null while it is on
     * screen.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        holder.rewardedAd = null;
        holder.isLoading = false;
        if (holder.callback != null) {
            holder.callback.onAdOpened();
        }
    }

    /**
     * Two callbacks fire in order: onAdClosed with the type, then onAdFailed with amount 0.
     * rewardedAd and isLoading are left as they are.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        if (holder.callback != null) {
            holder.callback.onAdClosed(holder.rewardedType);
        }

        if (holder.callback != null) {
            holder.callback.onAdFailed(0, holder.rewardedType);
        }
    }

    /**
     * isLoading is cleared first, and the error is reported on both paths. With retryIds holding,
     * say, two IDs, FenvaLinManager.loadNextRewardedStandardAd runs for this type; with an empty
     * list the callback gets onAdLoading instead.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.i(TAG, "loadAd1, onAdFailedToLoad = " + error);
        AdLogger.log("applovin rewarded adapter onAdLoadFailed id=" + holder.adUnitId + ",error = " + error.toString());
        AdLogger.log("applovin rewarded onAdFailedToLoad isTimeOut=false,loadAdError=" + error.toString());
        holder.isLoading = false;
        if (CollectionUtils.isNotEmpty(holder.retryIds)) {
            FenvaLinManager.getInstance().loadNextRewardedStandardAd(holder.rewardedType);
        } else {
            Log.i(TAG, "onAdFailedToLoad.");
            if (holder.callback != null) {
                holder.callback.onAdLoading();
            }
        }
        AdErrorReporter.report(error, AppContextHolder.getInstance());
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.i(TAG, "loadAd1, onAdLoaded = " + holder.rewardedAd);
        // A failure reading the network name only prints a stack trace, so the callback below
        // still runs.
        try {
            String str = maxAd.getNetworkName();
            if (!TextUtils.isEmpty(str)) {
                AdLogger.log("applovin rewarded adapter onAdLoaded getNetworkName = " + str + ", id = " +holder.adUnitId);
            } else {
                AdLogger.log("applovin rewarded adapter onAdLoaded getNetworkName = null , id = "+holder.adUnitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,");
        stringBuilder.append("currentAdId=");
        AdLogUtil.appendAndLog(holder.adUnitId, stringBuilder);
        holder.isLoading = false;
        new Date().getTime();
        Log.i(TAG, "onAdLoaded.");
        // The callback gets a new ApplovinRewardedAdEntity carrying only the slot type, not the
        // loaded MaxAd.
        if (holder.callback != null) {
            AdEntity entity = new ApplovinRewardedAdEntity();
            entity.setRewardedType(holder.rewardedType);
            holder.callback.onRewardedAdLoaded(entity);
        }
        AppContextHolder.getInstance();
    }

    /**
     * The reward amount goes out through onAdFailed, which onAdHidden calls with 0; a reward of 10
     * gives onAdFailed(10, rewardedType).
     */
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Log.i(TAG, "rewardedAd1, onUserEarnedReward.");
        int amount = maxReward.getAmount();
        Log.i(TAG, "onEarnedReward.");
        if (holder.callback != null) {
            holder.callback.onAdFailed(amount, holder.rewardedType);
        }
    }

}
