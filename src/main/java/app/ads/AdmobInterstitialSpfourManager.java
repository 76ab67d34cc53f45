/*
 * Keeps one cached AdMob interstitial for the spfour reward type and refills it from a list of ad
 * unit ids. preload copies allIds into preloadIds, sets loading and calls loadNext. loadNext pops
 * the front id and starts a load whose result arrives in loadCallback. On success loadCallback
 * caches the ad and tells the listener; on failure it moves to the next id. contentCallback clears
 * the cached ad when it closes or fails to show, and calls preload again. When no id is left,
 * FenvaLinManager.loadNextRewardedSpfourAd takes over; loading, interstitialAd and preloadIds are
 * the state these paths share.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpfourRewardListener;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;

import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdmobNormalInterstitialAdEntity;

import java.util.ArrayList;

/**
 * Singleton holding one cached AdMob interstitial for the spfour reward type. It tries ids in
 * order and hands off to FenvaLinManager when none load.
 */
public final class AdmobInterstitialSpfourManager {
    @SuppressWarnings("all")
    public static AdmobInterstitialSpfourManager instance;
    /**
     * The full ordered id list. Each preload round copies it rather than consuming it, so every
     * round starts again from the first id.
     */
    public final ArrayList<String> allIds;
    /**
     * Working queue for the current round. loadNext removes from index 0, so an empty queue means
     * every id of this round has been tried.
     */
    public final ArrayList<String> preloadIds;
    /**
     * The cached ad. While it is non-null preload returns early. It is cleared when the ad is
     * dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;
    @SuppressWarnings("all")
    public Activity activity;//为了admob 要activity
    public SpfourRewardListener listener;
    public String rewardType;
    public String currentAdId;
    public boolean showing = false;
    //记录当前缓存的广告是否在加载中
    public boolean loading = false;

    public AdmobInterstitialSpfourManager() {
        allIds = new ArrayList<>();
        preloadIds = new ArrayList<>();
    }


    /**
     * Synchronized lazy creation, so two threads calling at the same time get the same object.
     */
    public static synchronized AdmobInterstitialSpfourManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialSpfourManager();
        }
        return instance;
    }

    /**
     * InterstitialAd 广告加载回调
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        // The ad is stored before the listener is told. Any preload triggered from inside
        // onRewardedAdLoaded therefore stops at the interstitialAd check.
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + interstitialAd);
            //1、设置缓存广告并且监听
            AdmobInterstitialSpfourManager.this.interstitialAd = interstitialAd;
            //2、设置回调监听
            interstitialAd.setFullScreenContentCallback(contentCallback);
            //3、Checkpoint
            AdLogger.log("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + currentAdId);
            //3、打印Adapter
            String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
            // The mediation adapter name may be null or empty. Both branches log it together with
            // currentAdId.
            if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                AdLogUtil.appendAndLog(currentAdId, new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = ").append(mediationAdapterClassName).append(", id = "));
            } else {
                AdLogUtil.appendAndLog(currentAdId, new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "));
            }
            //5、更新回调
            if (listener != null) {
                AdmobNormalInterstitialAdEntity entity = new AdmobNormalInterstitialAdEntity();
                entity.setRewardedType(rewardType);
                listener.onRewardedAdLoaded(entity);
            }
            // Ids still left in preloadIds after a success stay unused; the next preload clears
            // them before copying allIds.
            loading = false;
        }

        // loading is cleared only when no ids remain, so mid-round it stays true and preload calls
        // return early. Example with allIds [a, b]: a fails with preloadIds [b], so loading stays
        // true and b loads; b then fails with preloadIds empty, so loading becomes false and
        // loadNext hands off to FenvaLinManager.
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            if (preloadIds.isEmpty()){
                loading = false;
            }
            Log.i("InterstitialAd", new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=")
                    .append(currentAdId)
                    .append(",error = ")
                    .append(loadAdError)
                    .append("onAdFailedToLoad, loadAdError = ")
                    .append(loadAdError).toString());
            Log.i("InterstitialAd","onAdFailedToLoad, preloadIdList.isEmpty() = "+ preloadIds.isEmpty());
            Log.i("InterstitialAd","onAdFailedToLoad, isLoadingAd = "+ loading);
            //加载失败了
            AdLogger.log("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError="+loadAdError.toString());
            loadNext();
            AdErrorReporter.reportLoadAdError(loadAdError, AppContextHolder.get());
        }
    };

    /**
     * Takes the next id from the front. With [a, b], b is tried only after a fails. With an empty
     * list, FenvaLinManager is asked for the next spfour ad.
     */
    public void loadNext() {
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + preloadIds.isEmpty());
        if (preloadIds.isEmpty()) {//没有广告
            FenvaLinManager.getInstance().loadNextRewardedSpfourAd(rewardType);
            return;
        }
        // If load throws synchronously, loading is cleared so a later preload can start a new
        // round, and the ids left in this round are not tried.
        try{
            currentAdId = preloadIds.remove(0);
            //加载广告
            //Checkpoint
            AdLogger.log("admob interstitial start load currentInterstitialId="+currentAdId);
            InterstitialAd.load(activity, currentAdId, new AdRequest.Builder().build(), loadCallback);
        }catch (Exception e){
            e.printStackTrace();
            loading = false;
        }
    }

    /**
     * Attached to each ad in onAdLoaded, so it is the callback for whichever ad is cached.
     */
    public final FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            // interstitialAd and loading are both reset before preload, so preload passes both
            // checks and starts a fresh round over allIds.
            showing = false;
            loading = false;
            interstitialAd = null;
            preload(AdmobInterstitialSpfourManager.this);
            if (listener != null)
                listener.onAdClosed(rewardType);
            if (listener != null)
                listener.onAdFailed(0,rewardType);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Called when fullscreen content failed to show.
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A failed show takes the dismissal path, so the unused ad is dropped and a reload
            // starts.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            showing = true;
            if (listener != null){
                listener.onAdLoading();
            }
            if (listener != null)
                listener.onAdOpened();
        }
    };

    /**
     * Starts a round only when no load is running and no ad is cached. loading is set before
     * loadNext, so calls made while the round runs return early. With allIds empty, loadNext hands
     * straight to FenvaLinManager and loading is left true.
     */
    public static void preload(AdmobInterstitialSpfourManager interstitialAdManager) {
        AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), interstitialAdManager.loading);
        if (interstitialAdManager.loading) {//正在加载
            return;
        }
        AdLogger.log("InterstitialAd preload, interstitialAd = "+ interstitialAdManager.interstitialAd);
        if (interstitialAdManager.interstitialAd != null) {
            AdLogger.log("admob interstitial, interstitialAd is exist");
            return;
        }
        interstitialAdManager.loading = true;
        interstitialAdManager.preloadIds.clear();
        interstitialAdManager.preloadIds.addAll(interstitialAdManager.allIds);
        interstitialAdManager.loadNext();
    }
}
