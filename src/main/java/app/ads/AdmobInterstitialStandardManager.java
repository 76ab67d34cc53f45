/*
 * Keeps one AdMob interstitial loaded by trying an ordered list of ad unit ids until one loads.
 * preload copies adIds into preloadIdList and calls loadNext. loadNext removes the first id and
 * starts InterstitialAd.load with loadCallback. A failed load calls loadNext again, and an empty
 * list hands placementId to FenvaLinManager. isLoadingAd, interstitialAd and currentAdId are
 * shared by these steps and both callbacks. A loaded ad gets fullScreenContentCallback, whose
 * dismissal clears the ad and calls preload, so a new chain starts after each showing.
 */
package app.ads;

import com.vk.valrovia.MyApp.AppContextHolder;
import app.valrovia.listener.AdErrorLogBuilder;
import app.valrovia.listener.AdLogUtil;
import app.adapters2.StringConcatHelper;
import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.StandardRewardListener;
import logging.AdLogger;
import app.worker.AdErrorReporter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobNormalInterstitialAdEntity;

import java.util.ArrayList;

public class AdmobInterstitialStandardManager {

    /**
     * Used as the rewarded type of the loaded AdEntity, sent with close events, and passed to
     * FenvaLinManager when ids run out.
     */
    public String placementId;

    /**
     * Set true once the ad is on screen, and false again on dismissal or a failure to show.
     */
    public boolean isShowing = false;
    public StandardRewardListener listener;

    /**
     * Stops preload from starting a second chain. It is set when a chain starts and cleared on
     * load success, on dismissal, on failure with no ids left, or when a load call throws.
     */
    public boolean isLoadingAd = false;
    /**
     * While this is non-null, preload starts no load. Dismissal sets it back to null so the next
     * preload fetches a fresh ad.
     */
    public InterstitialAd interstitialAd;
    public final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            // Both flags and the ad must be cleared before preload runs, because preload returns
            // early if isLoadingAd is set and starts nothing while an ad is held. The listener
            // then gets onAdClosed followed by onAdFailed(0, placementId).
            isShowing = false;
            isLoadingAd = false;
            interstitialAd = null;
            AdmobInterstitialStandardManager.preload(AdmobInterstitialStandardManager.this);
            if (listener != null) {
                listener.onAdClosed(placementId);
            }

            if (listener != null) {
                listener.onAdFailed(0, placementId);
            }

        }

        @Override
        public void onAdFailedToShowFullScreenContent( AdError adError) {
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A show failure takes the same reset-and-preload path as dismissal, so the listener
            // gets the same two events.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            // The listener gets onAdLoading and then onAdOpened, each behind its own null check.
            isShowing = true;
            if (listener != null) {
                listener.onAdLoading();
            }
            if (listener != null) {
                listener.onAdOpened();
            }

        }
    };
    /**
     * One callback serves every load in a chain, and currentAdId shows which id a result belongs
     * to, because loadNext sets it just before each load.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded( InterstitialAd ad) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + ad);
            // The ad is stored and given fullScreenContentCallback before the listener hears of
            // it.
            interstitialAd = ad;
            ad.setFullScreenContentCallback(fullScreenContentCallback);
            AdLogger.log("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + currentAdId);
            String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
            if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                StringBuilder currentAdId1 = StringConcatHelper.concat3("admob interstitialadapter onAdLoaded getMediationAdapterClassName = ",
                        mediationAdapterClassName, ", id = ");
                AdLogUtil.appendAndLog(currentAdId, currentAdId1);
            } else {
                StringBuilder currentAdId1 = new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = ");
                AdLogUtil.appendAndLog(currentAdId, currentAdId1);
            }

            if (listener != null) {
                AdEntity adEntity = new AdmobNormalInterstitialAdEntity();
                adEntity.setRewardedType(placementId);
                listener.onRewardedAdLoaded(adEntity);
            }
            // This flag is cleared last, so a preload called from inside the listener still sees a
            // load in progress and returns.
            isLoadingAd = false;
        }

        @Override
        public void onAdFailedToLoad( LoadAdError loadAdError) {
            // The flag is cleared only when no ids remain. Otherwise loadNext below loads the next
            // id and the chain keeps the flag set. Example: with [B] left after A fails, the flag
            // stays true and B is loaded.
            if (preloadIdList.isEmpty()) {
                isLoadingAd = false;
            }
            Log.i("InterstitialAd", AdErrorLogBuilder.append(new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id="), currentAdId, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ").append(loadAdError).toString());
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + isLoadingAd);
            AdLogger.log("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
            loadNext();
            AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
        }
    };

    public static AdmobInterstitialStandardManager instance;

    /**
     * Master id list in load order. Each preload copies it, so a chain can use up preloadIdList
     * and the original ids stay intact.
     */
    public final ArrayList adIds = new ArrayList();

    public final ArrayList preloadIdList = new ArrayList();

    public String currentAdId;

    public Activity activity;

    /**
     * Synchronized, so concurrent first calls create only one instance. The constructor is public,
     * so other instances can still be made directly.
     */
    public static synchronized AdmobInterstitialStandardManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialStandardManager();
        }
        return instance;
    }

    public AdmobInterstitialStandardManager() {
    }

    /**
     * Pops the next id and starts its load, or defers to FenvaLinManager when none remain.
     * Example: with adIds [A, B], A fails, then B fails, isLoadingAd becomes false and
     * loadNextRewardedStandardAd(placementId) runs.
     */
    public void loadNext() {
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
        if (!preloadIdList.isEmpty()) {
            try {
                // The id is removed before its load starts, so a failed id is not tried again in
                // the same chain.
                currentAdId = (String) preloadIdList.remove(0);
                AdLogger.log("admob interstitial start load currentInterstitialId=" + currentAdId);
                InterstitialAd.load(activity,
                        currentAdId, new AdRequest.Builder().build(), this.loadCallback);
                // Returning here leaves isLoadingAd set. The load callback later either clears the
                // flag or moves on to the next id.
                return;
            } catch (Exception e) {
                // A synchronous exception is printed and ends the chain. No further id is tried from here.
                e.printStackTrace();
                isLoadingAd = false;
                return;
            }
        }
        FenvaLinManager.getInstance().loadNextRewardedStandardAd(placementId);
    }

    public static void preload(AdmobInterstitialStandardManager manager) {
        ArrayList preloadIdList = manager.preloadIdList;
        AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), manager.isLoadingAd);
        // While a chain is running, a second call returns without touching preloadIdList.
        if (manager.isLoadingAd) {
            return;
        }
        AdLogger.log("InterstitialAd preload, interstitialAd = " + manager.interstitialAd);
        // An ad that is already loaded is kept, no chain starts, and isLoadingAd is left
        // unchanged.
        if (manager.interstitialAd != null) {
            AdLogger.log("admob interstitial, interstitialAd is exist");
        } else {
            manager.isLoadingAd = true;
            // Refilling from adIds restarts from the first id. Example: adIds [A, B, C] gives
            // preloadIdList [A, B, C], and loadNext then removes A and loads it.
            preloadIdList.clear();
            preloadIdList.addAll(manager.adIds);
            manager.loadNext();
        }
    }
}
