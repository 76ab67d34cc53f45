/*
 * Keeps at most one AdMob interstitial ready for a placement by trying an ordered list of ad unit
 * ids until one loads. preload copies configuredIds into preloadIdList and calls loadNext, which
 * requests the first id. loadCallback either stores the ad or calls loadNext again, and once the
 * list runs out the placement is passed to FenvaLinManager. isLoadingAd and interstitialAd
 * together gate preload, so only one pass runs at a time and a held ad is not replaced.
 * fullScreenCallback clears that state when the ad closes or fails to show and starts a new pass,
 * so each shown ad is followed by a reload.
 */
package app.ads;

import app.adapters2.StringConcatHelper;
import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.SpsixRewardListener;
import app.valrovia.listener.AdErrorLogBuilder;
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
import com.vt.lib.fenvalin.entity.AdEntity;
import com.vt.lib.fenvalin.entity.AdmobNormalInterstitialAdEntity;

import java.util.ArrayList;

public final class AdmobInterstitialSpsixManager {
    public static AdmobInterstitialSpsixManager instance;
    /**
     * Passed to InterstitialAd.load. It must be set before preload, since nothing in this class
     * assigns it.
     */
    public Activity activity;
    /**
     * The loaded ad waiting to be shown. While it is non-null, preload does nothing; it is cleared
     * only on dismissal or a failed show.
     */
    public InterstitialAd interstitialAd;
    public String adPlacement;
    /**
     * Id of the request in flight. Each loadNext overwrites it, and the callbacks read it for
     * logging.
     */
    public String currentInterstitialId;
    public SpsixRewardListener listener;
    /**
     * Full ordered id list, copied afresh at each preload and never consumed.
     */
    public final ArrayList configuredIds = new ArrayList<>();
    /**
     * Ids left in the current pass, taken from the front, so earlier ids are tried first.
     */
    public final ArrayList preloadIdList = new ArrayList<>();
    public boolean isShowing = false;
    /**
     * True from preload until a load succeeds, the last id fails, or a load call throws.
     */
    public boolean isLoadingAd = false;

    /**
     * One callback instance serves every request, so it reads the manager's current fields rather
     * than per-request values.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + ad);
            AdmobInterstitialSpsixManager.this.interstitialAd = ad;
            // Attached at once so that show, dismiss and show-failure events reach this manager.
            ad.setFullScreenContentCallback(fullScreenCallback);
            AdLogger.log("admob interstitial onAdLoaded isTimeOut=false," + "currentInterstitialId=" + currentInterstitialId);
            String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
            if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                StringBuilder append = StringConcatHelper.concat3("admob interstitialadapter onAdLoaded getMediationAdapterClassName = ", mediationAdapterClassName, ", id = ");
                AdLogUtil.appendAndLog(currentInterstitialId, append);
            } else {
                StringBuilder append = new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = ");
                AdLogUtil.appendAndLog(currentInterstitialId, append);
            }

            // The listener gets a fresh entity tagged with adPlacement, not the ad object itself.
            if (listener != null) {
                AdEntity adEntity = new AdmobNormalInterstitialAdEntity();
                adEntity.setRewardedType(adPlacement);
                listener.onRewardedAdLoaded(adEntity);
            }

            isLoadingAd = false;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // The flag stays true while ids remain, because loadNext continues the same pass and
            // preload must not restart it midway. Example: with [A, B], A failing leaves [B], so
            // the flag stays set.
            if (preloadIdList.isEmpty()) {
                isLoadingAd = false;
            }

            Log.i("InterstitialAd", AdErrorLogBuilder.appendAll(new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id="), currentInterstitialId, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ").append(loadAdError).toString());
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + isLoadingAd);
            AdLogger.log("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
            // Tries the next id. With none left, the placement is handed to FenvaLinManager.
            loadNext();
            // Runs after the next request has started, for every failed id, not only the last one.
            AdErrorReporter.report(loadAdError, AppContextHolder.getInstance());
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            isShowing = false;
            isLoadingAd = false;
            // The flags and the ad must be cleared before preload runs; otherwise its guards would
            // return and no new ad would be requested.
            interstitialAd = null;
            preload(AdmobInterstitialSpsixManager.this);

            // Every dismissal calls refillCache and then onAdFailed with 0, in that order, after
            // the reload has started.
            if (listener != null) {
                listener.refillCache(adPlacement);
            }

            if (listener != null) {
                listener.onAdFailed(0, adPlacement);
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A show failure takes the full dismissal path, so the ad is dropped and a new pass
            // begins.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {

            Log.i("InterstitialAd", "onAdFailedToLoad.");
            isShowing = true;

            // On each show, onAdLoading is called before onAdOpened.
            if (listener != null) {
                listener.onAdLoading();
            }

            if (listener != null) {
                listener.onAdOpened();
            }

        }
    };

    /**
     * Lazily creates the single shared manager. Callers configure it by setting its public fields.
     */
    public static synchronized AdmobInterstitialSpsixManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialSpsixManager();
        }
        return instance;
    }

    /**
     * Example: configuredIds [A, B, C] requests A. If A fails it tries B, then C. After C fails
     * the list is empty, isLoadingAd clears and FenvaLinManager is asked for the next source.
     */
    public static void preload(AdmobInterstitialSpsixManager manager) {
        AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), manager.isLoadingAd);
        // A pass is already running, and its callbacks will finish it.
        if (manager.isLoadingAd) {
            return;
        } else {
            AdLogger.log("InterstitialAd preload, interstitialAd = " + manager.interstitialAd);

            if (manager.interstitialAd != null) {
                AdLogger.log("admob interstitial, interstitialAd is exist");
                return;
            }

            manager.isLoadingAd = true;
            // Clearing first means each pass starts from the full configured list in order, even
            // if an earlier pass stopped midway.
            manager.preloadIdList.clear();
            manager.preloadIdList.addAll(manager.configuredIds);
            manager.loadNext();
        }
    }

    public void loadNext() {
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
        if (!preloadIdList.isEmpty()) {
            try {
                // Removes the first id. A non-String entry throws ClassCastException, which the
                // catch below handles.
                currentInterstitialId = (String) preloadIdList.remove(0);
                AdLogger.log("admob interstitial start load currentInterstitialId=" + currentInterstitialId);
                InterstitialAd.load(activity, currentInterstitialId,
                        new AdRequest.Builder().build(),
                        loadCallback);
            } catch (Exception e) {
                // An exception ends the pass. The flag clears so a later preload can start over,
                // and neither the remaining ids nor FenvaLinManager are tried.
                e.printStackTrace();
                isLoadingAd = false;
            }
        } else {
            // Reached when every id of the pass has been tried, or when the pass started with no
            // configured ids.
            FenvaLinManager.getInstance().loadNextRewardedSpsixAd(adPlacement);
        }
    }
}
