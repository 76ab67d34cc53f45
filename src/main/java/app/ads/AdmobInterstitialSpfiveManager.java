package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpfiveRewardListener;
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
 * Singleton holding one cached AdMob interstitial for the spfive reward type. It tries ad unit ids
 * in order until one loads, and hands off to FenvaLinManager when the list runs out.
 */
public final class AdmobInterstitialSpfiveManager {


    @SuppressWarnings("all")
    public static AdmobInterstitialSpfiveManager instance;
    /**
     * The full id list. preload copies it into preloadIds, so every round starts again from the
     * first id.
     */
    public final ArrayList<String> allIds;
    /**
     * The ids still to try in the current round. loadNext takes them from the front.
     */
    public final ArrayList<String> preloadIds;
    @SuppressWarnings("all")
    public Activity activity;//为了admob 要activity
    public InterstitialAd interstitialAd;
    public SpfiveRewardListener listener;
    public String rewardType;
    public String currentAdId;
    public boolean showing = false;
    //记录当前缓存的广告是否在加载中
    public boolean loading = false;

    public AdmobInterstitialSpfiveManager() {
        allIds = new ArrayList<>();
        preloadIds = new ArrayList<>();

    }

    /**
     * Creates the shared instance lazily. It is synchronized so two threads cannot each build one.
     */
    public static synchronized AdmobInterstitialSpfiveManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialSpfiveManager();
        }
        return instance;
    }

    /**
     * InterstitialAd 广告加载回调
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        // Stores the ad and attaches contentCallback, so a later dismiss triggers the next
        // preload. The listener is told next, and loading is cleared last.
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + interstitialAd);
            //1、设置缓存广告并且监听
            AdmobInterstitialSpfiveManager.this.interstitialAd = interstitialAd;
            //2、设置回调监听
            interstitialAd.setFullScreenContentCallback(contentCallback);
            //3、Checkpoint
            AdLogger.log("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + currentAdId);
            //3、打印Adapter
            String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
            // This only logs. An empty adapter name takes the null branch.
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
            loading = false;

        }

        // While ids remain, loading stays true, so a preload called in between returns early and
        // does not restart the round. Only an empty list clears the flag before loadNext hands
        // off.
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            if (preloadIds.isEmpty()) {
                loading = false;
            }
            Log.i("InterstitialAd", new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=")
                    .append(currentAdId)
                    .append(",error = ")
                    .append(loadAdError)
                    .append("onAdFailedToLoad, loadAdError = ")
                    .append(loadAdError).toString());
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIds.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + loading);
            //加载失败了
            AdLogger.log("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
            loadNext();
            AdErrorReporter.reportLoadAdError(loadAdError, AppContextHolder.get());
        }
    };

    /**
     * Tries the next id from the front. With [a, b, c], a is loaded first, and b only after a
     * fails. With no ids left, FenvaLinManager is asked to load the next spfive ad, and loading is
     * not touched here.
     */
    public void loadNext() {
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + preloadIds.isEmpty());
        if (preloadIds.isEmpty()) {//没有广告
            FenvaLinManager.getInstance().loadNextRewardedSpfiveAd(rewardType);
            return;
        }
        try {
            currentAdId = preloadIds.remove(0);
            //加载广告
            //Checkpoint
            AdLogger.log("admob interstitial start load currentInterstitialId=" + currentAdId);
            InterstitialAd.load(activity, currentAdId, new AdRequest.Builder().build(), loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }

    public final FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            // The cached ad must be cleared before preload runs, because preload returns early
            // while interstitialAd is non-null. Swapping these lines would skip the reload.
            showing = false;
            loading = false;
            interstitialAd = null;
            preload(AdmobInterstitialSpfiveManager.this);
            if (listener != null)
                listener.refillCache(rewardType);
            if (listener != null)
                listener.onAdFailed(0, rewardType);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Called when fullscreen content failed to show.
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A failed show takes the same path as a dismiss, so the cache is emptied and refilled
            // either way.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            showing = true;
            if (listener != null) {
                listener.onAdLoading();
            }
            if (listener != null)
                listener.onAdOpened();
        }
    };

    /**
     * Starts a new round over allIds unless a load is running or an ad is already cached. loading
     * is set before loadNext, so calls made meanwhile return early. With allIds empty, loadNext
     * goes straight to FenvaLinManager.
     */
    public static void preload(AdmobInterstitialSpfiveManager admobInterstitialSpfiveManager) {
        AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), admobInterstitialSpfiveManager.loading);
        if (admobInterstitialSpfiveManager.loading) {//正在加载
            return;
        }
        AdLogger.log("InterstitialAd preload, interstitialAd = " + admobInterstitialSpfiveManager.interstitialAd);
        if (admobInterstitialSpfiveManager.interstitialAd != null) {
            AdLogger.log("admob interstitial, interstitialAd is exist");
            return;
        }
        admobInterstitialSpfiveManager.loading = true;
        admobInterstitialSpfiveManager.preloadIds.clear();
        admobInterstitialSpfiveManager.preloadIds.addAll(admobInterstitialSpfiveManager.allIds);
        admobInterstitialSpfiveManager.loadNext();
    }

}
