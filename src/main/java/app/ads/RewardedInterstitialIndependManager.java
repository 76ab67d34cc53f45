/*
 * Loads AdMob rewarded interstitials for the independent reward type, one ad unit id at a time.
 * Callers fill pendingIds and set context before calling loadAd. loadAd pops the front id and
 * loads it with context. A failure recurses into loadAd with the next id until the list is empty,
 * and then FenvaLinManager.loadNextRewardedIndependAd picks what comes next. A success caches
 * rewardedAd, attaches the shared RewardedIndependContentCallback and notifies the listener with
 * an entity carrying the reward type.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.IndependRewardListener;
import app.valrovia.listener.AdLogUtil;

import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;
import com.blankj.utilcode.util.CollectionUtils;
import app.worker.AdErrorReporter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity;

import java.util.ArrayList;

/**
 * Singleton for an independent rewarded interstitial. It walks pendingIds in order and hands off
 * to FenvaLinManager when none are left.
 */
public final class RewardedInterstitialIndependManager {

    @SuppressWarnings("all")
    public static RewardedInterstitialIndependManager instance;
    /**
     * pendingIds is the queue that loadAd consumes from the front.
     */
    public ArrayList<String> adList, pendingIds;
    @SuppressWarnings("all")
    public Activity activity;
    @SuppressWarnings("all")
    public Context context;//为了广告相关
    /**
     * Set when a load succeeds; contentCallback clears it when the ad is shown.
     */
    public RewardedInterstitialAd rewardedAd;
    public IndependRewardListener listener;
    public String rewardType;
    public String currentAdId;
    //记录当前缓存的广告是否在加载中
    public boolean loading = false;
    /**
     * Created once in getInstance and attached to every ad this manager loads.
     */
    public RewardedIndependContentCallback contentCallback;//全屏回调


    /**
     * The lists and the callback are created together with the instance, so they are non-null on
     * any instance obtained here. Creating the object with new leaves all of them null.
     */
    public static synchronized RewardedInterstitialIndependManager getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialIndependManager();
            instance.adList = new ArrayList<>();
            instance.pendingIds = new ArrayList<>();
            instance.contentCallback = new RewardedIndependContentCallback(instance);
        }
        return instance;
    }


    /**
     * pendingIds must hold at least one id: remove(0) runs before the try, so an empty list makes
     * loadAd throw. With [a, b, c], a is loaded first, and b is tried only after a fails.
     */
    public void loadAd() {
        AdLogger.log("RewardedInterstitialIndependAd loadAd");
        currentAdId = pendingIds.remove(0);
        //加载广告
        //Checkpoint
        AdLogUtil.appendAndLog(currentAdId, new StringBuilder("RewardedInterstitialIndependAd loadAd start load currentAdId="));
        // A synchronous exception from load goes to the catch, which takes the same
        // next-id-or-hand-off path as an asynchronous failure.
        try {
            RewardedInterstitialAd.load(context, currentAdId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                //加载失败
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    AdLogger.log("RewardedInterstitialIndependAd loadAd onAdFailedToLoad = " + adError.getMessage());
                    // loading is cleared first. The next id is tried recursively, or
                    // FenvaLinManager picks the next independent ad once the list is empty.
                    loading = false;
                    if (CollectionUtils.isEmpty(pendingIds)) {
                        FenvaLinManager.getInstance().loadNextRewardedIndependAd(rewardType);
                    } else {
                        loadAd();
                    }
                    AdErrorReporter.reportLoadAdError(adError, AppContextHolder.get());
                }

                //加载成功
                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    AdLogger.log("RewardedInterstitialIndependAd loadAd onAdLoaded");
                    // The ad is stored and the callback attached before loading is cleared and the
                    // listener notified, so the listener sees an ad that is ready to show.
                    rewardedAd = ad;
                    //checkpoint
                    rewardedAd.setFullScreenContentCallback(contentCallback);
                    //Checkpoint
                    AdLogUtil.appendAndLog(currentAdId, new StringBuilder("RewardedInterstitialIndependAd rewarded onAdLoaded isTimeOut=false,currentAdId="));
                    loading = false;
                    AdLogger.log("RewardedInterstitialIndependAd onAdLoaded");
                    if (listener != null) {
                        AdmobInterstitialAdEntity entity = new AdmobInterstitialAdEntity();
                        entity.setRewardedType(rewardType);
                        listener.onRewardedAdLoaded(entity);
                    }
                    AppContextHolder.get();
                }
            });
        } catch (Exception e) {
            if (CollectionUtils.isEmpty(pendingIds)) {
                FenvaLinManager.getInstance().loadNextRewardedIndependAd(rewardType);
            } else {
                loadAd();
            }
            AppContextHolder.get();
            e.getLocalizedMessage();
        }
    }
}
