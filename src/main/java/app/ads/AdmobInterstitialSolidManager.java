/*
 * Keeps at most one AdMob interstitial ready for the solid rewarded slot. preload copies
 * baseIdList into the preloadIdList queue and calls loadNext, which requests the head id. On
 * success, loadCallback caches the ad and tells the listener; on failure it moves to the next id,
 * and once the queue runs dry it hands the type back to FenvaLinManager. isLoadingAd and
 * interstitialAd act as guards: preload returns while a load is running or an ad is cached. When a
 * shown ad is dismissed or fails to show, fullScreenCallback clears both guards and preloads
 * again.
 */
package app.ads;

import app.valrovia.listener.AdLogUtil;
import app.valrovia.listener.AdErrorLogBuilder;
import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SolidRewardListener;
import app.worker.AdErrorReporter;
import com.vk.valrovia.MyApp.AppContextHolder;
import logging.AdLogger;
import app.adapters2.StringConcatHelper;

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

public final class AdmobInterstitialSolidManager {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static AdmobInterstitialSolidManager instance;
    /**
     * Used as the context for InterstitialAd.load; nothing in this class assigns it, so it has to
     * be set before preload runs.
     */
    public Activity activity;
    public InterstitialAd interstitialAd;

    public String currentId;
    /**
     * Master list of ad unit ids in request order; loading only removes ids from the copy in
     * preloadIdList, never from this list.
     */
    public final ArrayList baseIdList = new ArrayList<>();
    /**
     * Working queue consumed from the head: for ids [a, b, c], a is requested first, b after a
     * fails, then c.
     */
    public final ArrayList preloadIdList = new ArrayList<>();

    /**
     * Tag passed with each listener call and to FenvaLinManager when the queue is exhausted.
     */
    public String rewardedType;
    public SolidRewardListener listener;

    public boolean isShowing = false;
    /**
     * Stays true from preload until a load succeeds, the queue runs out, or a shown ad closes; it
     * blocks overlapping preloads.
     */
    public boolean isLoadingAd = false;

    public static synchronized AdmobInterstitialSolidManager getInstance() {
        if (instance == null) instance = new AdmobInterstitialSolidManager();
        return instance;
    }

    // Refills the id queue and starts loading, unless a load is running or an ad is already cached.
    public static void preload(AdmobInterstitialSolidManager mgr) {
        ArrayList arrayList = mgr.preloadIdList;
        AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), mgr.isLoadingAd);
        // A second preload during a running pass would reset the queue partway through, so it
        // stops here.
        if (mgr.isLoadingAd) return;
        AdLogger.log("InterstitialAd preload, interstitialAd = " + mgr.interstitialAd);
        if (mgr.interstitialAd != null) {
            AdLogger.log("admob interstitial, interstitialAd is exist");
            return;
        }
        mgr.isLoadingAd = true;
        // clear() before addAll replaces ids left over from an earlier pass instead of appending
        // to them.
        arrayList.clear();
        arrayList.addAll(mgr.baseIdList);
        mgr.loadNext();
    }

    /**
     * Pops the head id and requests it. With an empty queue it hands off to the ad center for the
     * next type. An exception from load is printed and the next queued id is tried, as on a failed load.
     */
    public final void loadNext() {
        ArrayList arrayList = preloadIdList;
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + arrayList.isEmpty());
        if (!arrayList.isEmpty()) {
            try {
                // currentId is set before the request so that both load callbacks log the id of
                // the latest request.
                currentId = (String) arrayList.remove(0);
                AdLogger.log("admob interstitial start load currentInterstitialId=" + currentId);
                InterstitialAd.load(activity, currentId, new AdRequest.Builder().build(), loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                // While ids remain, the flag stays true because the recursive call starts another
                // load. Example: with queue [a, b], a throws, the queue becomes [b], and b is
                // requested. With no ids left, the recursive call only hands off to
                // FenvaLinManager.
                if (arrayList.isEmpty()) isLoadingAd = false;
                loadNext();
            }
        } else {
            // Reached when the queue is exhausted, including when baseIdList was empty from the
            // start; the queue stays empty until the next preload.
            FenvaLinManager.getInstance().loadNextRewardedSolidAd(rewardedType);
        }
    }

    /**
     * One callback serves every request, so it reads currentId from the manager rather than
     * holding an id per request.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdmobInterstitialSolidManager mgr = AdmobInterstitialSolidManager.this;
                    ArrayList arrayList = mgr.preloadIdList;
                    // The flag is cleared only when no id remains, because otherwise loadNext
                    // below immediately starts the next request.
                    if (arrayList.isEmpty()) mgr.isLoadingAd = false;
                    Log.i("InterstitialAd", AdErrorLogBuilder.appendError(new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id="), mgr.currentId, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ").append(loadAdError).toString());
                    Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + arrayList.isEmpty());
                    Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + mgr.isLoadingAd);
                    AdLogger.log("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                    // Either requests the next id or, on an empty queue, hands off to
                    // FenvaLinManager; the error is reported only after that hand-off.
                    mgr.loadNext();
                    AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
        }
        @Override public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + interstitialAd);
                    AdmobInterstitialSolidManager mgr = AdmobInterstitialSolidManager.this;
                    // The ad is cached and given fullScreenCallback before the listener is told,
                    // so show and dismissal events reach this manager even if the listener shows
                    // the ad at once.
                    mgr.interstitialAd = interstitialAd;
                    interstitialAd.setFullScreenContentCallback(mgr.fullScreenCallback);
                    AdLogger.log("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + mgr.currentId);
                    String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                    StringBuilder builder;
                    // TextUtils.isEmpty treats null and an empty string alike, so a missing
                    // adapter name takes the second branch.
                    if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                        builder = StringConcatHelper.concat3("admob interstitialadapter onAdLoaded getMediationAdapterClassName = ", mediationAdapterClassName, ", id = ");
                        AdLogUtil.appendAndLog(mgr.currentId, builder);
                    } else {
                        builder = new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = ");
                        AdLogUtil.appendAndLog(mgr.currentId, builder);
                    }
                    if (null != mgr.listener) {
                        AdEntity adEntity = new AdmobNormalInterstitialAdEntity();
                        adEntity.setRewardedType(mgr.rewardedType);
                        mgr.listener.onRewardedAdLoaded(adEntity);
                    }
                    // Cleared last, so the manager still counts as loading while the listener
                    // runs.
                    mgr.isLoadingAd = false;
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                    AdmobInterstitialSolidManager mgr = AdmobInterstitialSolidManager.this;
                    mgr.isShowing = false;
                    mgr.isLoadingAd = false;
                    // Both guards must be cleared before preload, or preload would return early
                    // and no new ad would be fetched.
                    mgr.interstitialAd = null;
                    preload(mgr);
                    if (null != mgr.listener) {
                        // The listener is first asked to refill its cache for this type and then
                        // receives onAdFailed with an amount of 0.
                        mgr.listener.refillCache(mgr.rewardedType);
                    }
                    if (null != mgr.listener) {
                        mgr.listener.onAdFailed(0, mgr.rewardedType);
                    }
        }
        @Override public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                    // A failed show follows the dismissal path, so the cached ad is dropped and a
                    // fresh preload starts.
                    onAdDismissedFullScreenContent();
        }
        @Override public void onAdShowedFullScreenContent() {
            Log.i("InterstitialAd", "onAdFailedToLoad.");
                    AdmobInterstitialSolidManager mgr = AdmobInterstitialSolidManager.this;
                    // isShowing is set before any listener call; the listener then receives
                    // onAdLoading followed by onAdOpened.
                    mgr.isShowing = true;
                    if (null != mgr.listener) {
                        mgr.listener.onAdLoading();
                    }
                    if (null != mgr.listener) {
                        mgr.listener.onAdOpened();
                    }
        }
    };
}
