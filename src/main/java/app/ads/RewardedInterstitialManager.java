/*
 * Loads and shows AdMob rewarded interstitials for the general reward type, working through
 * pendingIds one id at a time. loadAd pops the front id and loads it with context. A failure
 * recurses with the next id, and when none are left it hands off to
 * FenvaLinManager.loadNextRewardedAd. A success caches rewardedAd, attaches the shared
 * RewardedInterstitialManagerContentCallback and calls notifyLoaded. showAd shows the cached ad on
 * activity, and the content callback then clears rewardedAd and keeps showing and loading up to
 * date.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.GeneralRewardListener;
import app.valrovia.listener.AdLogUtil;

import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;

import java.util.ArrayList;

/**
 * Singleton for one rewarded interstitial. It tries pendingIds in order and hands off to
 * FenvaLinManager once they are used up.
 */
public final class RewardedInterstitialManager {


    @SuppressWarnings("all")
    public static RewardedInterstitialManager instance;
    /**
     * pendingIds is the queue that loadAd consumes from the front; callers fill it before the
     * first call.
     */
    public ArrayList<String> adList, pendingIds;
    @SuppressWarnings("all")
    public Activity activity;
    @SuppressWarnings("all")
    public Context context;//为了广告相关
    /**
     * Set on load; the content callback sets it back to null once the ad is shown.
     */
    public RewardedInterstitialAd rewardedAd;
    public GeneralRewardListener listener;
    public String rewardType;
    public String currentAdId;
    /**
     * Written only by the content callback: true while the ad is on screen.
     */
    public boolean showing = false;
    //记录当前缓存的广告是否在加载中
    public boolean loading = false;
    /**
     * One instance, created in getInstance and shared by every loaded ad.
     */
    public RewardedInterstitialManagerContentCallback contentCallback;//全屏回调


    /**
     * The lists and the callback exist only on an instance created here; new
     * RewardedInterstitialManager() leaves them null.
     */
    public static synchronized RewardedInterstitialManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialManager();
            instance.adList = new ArrayList<>();
            instance.pendingIds = new ArrayList<>();
            instance.contentCallback = new RewardedInterstitialManagerContentCallback(instance);
        }
        return instance;
    }

    /**
     * Requires a non-empty pendingIds, because remove(0) is outside the try and throws on an empty
     * list. Example with [a, b]: a fails, so loadAd runs again with b; b fails and the list is
     * empty, so FenvaLinManager decides what comes next.
     */
    public void loadAd() {
        AdLogger.log("RewardedInterstitialAd loadAd");
        currentAdId = pendingIds.remove(0);
        //加载广告
        //Checkpoint
        AdLogUtil.appendAndLog(currentAdId, new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="));
        // A synchronous exception from load moves on to the next id, or hands off to
        // FenvaLinManager, just as an asynchronous failure does.
        try {
            RewardedInterstitialAd.load(context, currentAdId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                //加载失败
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdFailedToLoad = " + adError.getMessage());
                    // loading is cleared before the next attempt. A non-empty list recurses into
                    // loadAd with the next id. Otherwise the choice passes to FenvaLinManager.
                    loading = false;
                    if (CollectionUtils.isEmpty(pendingIds)) {
                        FenvaLinManager.getInstance().loadNextRewardedAd(rewardType);
                    } else {
                        loadAd();
                    }
                    AdErrorReporter.reportLoadAdError(adError, AppContextHolder.get());
                }

                //加载成功
                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    AdLogger.log("RewardedInterstitialAd loadAd onAdLoaded");
                    // The ad is cached and its callback attached before notifyLoaded, so the
                    // listener can call showAd right away.
                    rewardedAd = ad;
                    //checkpoint
                    rewardedAd.setFullScreenContentCallback(contentCallback);
                    //Checkpoint
                    AdLogUtil.appendAndLog(currentAdId, new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="));
                    loading = false;
                    notifyLoaded();
                    AppContextHolder.get();
                }
            });
        } catch (Exception e) {
            if (CollectionUtils.isEmpty(pendingIds)) {
                FenvaLinManager.getInstance().loadNextRewardedAd(rewardType);
            } else {
                loadAd();
            }
            AppContextHolder.get();
            e.getLocalizedMessage();
        }
    }


    /**
     * The entity carries currentAdId, the id set by the loadAd call whose load just succeeded,
     * together with the reward type.
     */
    public void notifyLoaded() {
        AdLogger.log("RewardedInterstitialAd onAdLoaded");
        if (listener != null) {
            AdmobInterstitialAdEntity entity = new AdmobInterstitialAdEntity();
            entity.setAdId(currentAdId);
            entity.setRewardedType(rewardType);
            listener.onRewardedAdLoaded(entity);
        }
    }


    /**
     * Needs a cached rewardedAd and an activity. The content callback clears rewardedAd on show,
     * so a second showAd for the same load hits a NullPointerException. The catch only logs it, so
     * nothing is shown and no callback fires.
     */
    public void showAd() {
        try {
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    AdLogger.log("RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=" + reward.getAmount());
                    int amount = reward.getAmount();
                    AdLogger.log("RewardedInterstitialAd onEarnedReward");
                    if (listener != null) {
                        listener.onAdFailed(amount, rewardType);
                    }
                }
            });
        } catch (Exception e) {
            AdLogger.log("RewardedInterstitialAd  showRewardedAd  e =" + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

}
