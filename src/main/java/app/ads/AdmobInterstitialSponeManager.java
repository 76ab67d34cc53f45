/*
 * Holds one AdMob interstitial for the Spone slot and loads it by trying a queue of ad unit ids
 * until one fills. preload copies idList into preloadIdList and calls loadNext, which pops the
 * head id and starts a load. loadCallback either stores the ad and tells the listener, or tries
 * the next id. When the queue runs dry it hands over to FenvaLinManager. fullScreenCallback resets
 * the shared flags when the ad closes or fails to show, then starts a fresh preload.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SponeRewardListener;
import app.valrovia.listener.AdErrorLogBuilder;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;
import app.adapters2.StringConcatHelper;

import com.vk.valrovia.MyApp.AppContextHolder;
import logging.AdLogger;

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
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobNormalInterstitialAdEntity;

import java.util.ArrayList;

public final class AdmobInterstitialSponeManager {


    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    public static AdmobInterstitialSponeManager instance;
    /**
     * Id of the load in flight, or of the ad that last filled; loadCallback logs it.
     */
    public String currentId;
    /**
     * Full ordered list of ids; preload copies it, so load rounds never consume it.
     */
    public final ArrayList<String> idList = new ArrayList<>();
    /**
     * Working queue for one load round; loadNext removes from the front, so ids are tried first to
     * last.
     */
    public final ArrayList<String> preloadIdList = new ArrayList<>();
    public boolean isShowing = false;
    /**
     * True from preload until a load fills, the last queued id fails, or loadNext throws.
     */
    public boolean isLoading = false;
    /**
     * Ready ad, or null; while non-null, preload returns without loading.
     */
    public InterstitialAd interstitialAd;
    /**
     * Passed to InterstitialAd.load, so it must be set before the first preload.
     */
    public Activity activity;

    public SponeRewardListener listener;
    public String rewardedType;

    /**
     * Synchronized so two threads calling at once cannot both see null and build two managers.
     */
    public static synchronized AdmobInterstitialSponeManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialSponeManager();
        }
        return instance;
    }

    // Loads the next queued id; once the queue is empty the ad center is asked to move on.
    public final void loadNext() {
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
        if (!preloadIdList.isEmpty()) {
            try {
                currentId = preloadIdList.remove(0);
                AdLogger.log("admob interstitial start load currentInterstitialId=" + currentId);
                // The result arrives later in loadCallback, which calls loadNext again on failure,
                // so ids are tried one at a time.
                InterstitialAd.load(activity, currentId, new AdRequest.Builder().build(), loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                // A throwing load ends the round here: the flag is cleared so a later preload can
                // start over, and the remaining ids are skipped.
                isLoading = false;
            }
        } else {
            FenvaLinManager.getInstance().loadNextRewardedSponeAd(rewardedType);
        }

    }

    // Refills the queue from all ids and starts loading, unless a load is running or an ad is ready.
    public static void preload(AdmobInterstitialSponeManager instance) {
        ArrayList<String> queue = instance.preloadIdList;
        AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), instance.isLoading);
        // A running round keeps its queue; returning here stops a second round from clearing it.
        if (instance.isLoading) {
            return;
        }
        AdLogger.log("InterstitialAd preload, interstitialAd = " + instance.interstitialAd);
        if (instance.interstitialAd != null) {
            AdLogger.log("admob interstitial" + ", interstitialAd is exist");
            return;
        }
        // Set before loadNext, so a preload reached during this load sees the flag and returns.
        instance.isLoading = true;
        // Example: idList [A, B] queues [A, B] and loads A; if A fails, B loads; if B also fails,
        // the queue is empty and FenvaLinManager takes over.
        queue.clear();
        queue.addAll(instance.idList);
        instance.loadNext();
    }

    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + interstitialAd);
            AdmobInterstitialSponeManager.this.interstitialAd = interstitialAd;
            // This attachment is what routes show and dismiss events back to this manager's
            // fields.
            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            AdLogger.log("admob interstitial" + " onAdLoaded isTimeOut=false,currentInterstitialId=" + currentId);
            // The adapter name is only logged; an empty or null name is logged as null.
            String name = interstitialAd.getResponseInfo().getMediationAdapterClassName();
            if (!TextUtils.isEmpty(name)) {
                StringBuilder builder = StringConcatHelper.concat3("admob interstitialadapter onAdLoaded getMediationAdapterClassName = ", name, ", id = ");
                AdLogUtil.appendAndLog(currentId, builder);
            } else {
                StringBuilder builder = new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = ");
                AdLogUtil.appendAndLog(currentId, builder);
            }
            if (listener != null) {
                AdEntity adEntity = new AdmobNormalInterstitialAdEntity();
                adEntity.setRewardedType(rewardedType);
                listener.onRewardedAdLoaded(adEntity);
            }
            // Cleared after the listener runs, so code inside onRewardedAdLoaded still sees
            // isLoading as true.
            isLoading = false;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Cleared only when no ids remain, so preload keeps returning while later ids are
            // still being tried.
            if (preloadIdList.isEmpty()) {
                isLoading = false;
            }
            Log.i("InterstitialAd", AdErrorLogBuilder.appendError(new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id="),
                    currentId, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ").append(loadAdError).toString());
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + isLoading);
            AdLogger.log("admob interstitial" + " onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
            loadNext();
            AdErrorReporter.report(loadAdError, AppContextHolder.getContext());
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A failed show ends the same way as a close: state is reset, a fresh preload starts,
            // and the listener is told.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            isShowing = false;
            isLoading = false;
            interstitialAd = null;
            // The flags were just cleared, so preload always begins a new round here.
            preload(AdmobInterstitialSponeManager.this);
            // Each close sends onAdClosed and then onAdFailed with code 0, in that order.
            if (listener != null) {
                listener.onAdClosed(rewardedType);
            }
            if (listener != null) {
                listener.onAdFailed(0, rewardedType);
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            isShowing = true;
            if (listener != null) {
                listener.onAdLoading();
            }
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    };

}
