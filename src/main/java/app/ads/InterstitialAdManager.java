/*
 * Keeps one AdMob interstitial ready by loading ids in rounds. startRound copies allAdIds into
 * preloadIdList, and loadNext loads the ids one by one, each failure moving on to the next until
 * the round runs out. show displays the loaded ad over a wait screen. A dismissal or a failure to
 * show clears the ad, closes that screen through FenvaLinManager and starts a new round. allAdIds
 * and activity must be set before a round, because loads use that activity as context.
 */
package app.ads;

import android.app.Activity;

import app.fenvalin.manager.FenvaLinManager;
import app.valrovia.listener.AdLogUtil;
import app.worker.AdErrorReporter;
import logging.AdLogger;
import com.vk.valrovia.MyApp.AppContextHolder;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    /**
     * Master id list; shown code only reads it, and each round copies it afresh.
     */
    public final ArrayList allAdIds;
    /**
     * Ids left in the current round, consumed from index 0.
     */
    public final ArrayList preloadIdList;
    public InterstitialAd interstitialAd;
    /**
     * True from startRound until an ad loads or the round's last id fails.
     */
    public boolean isLoadingAd;
    public final FullScreenContentCallback fullScreenCallback;
    public String currentAdId;
    public Activity activity;
    public final InterstitialAdLoadCallback loadCallback;
    // The wait screen (AdPreparingActivity) the ad shows over; it closes with the ad.
    public Activity waitScreen;

    public InterstitialAdManager() {
        this.allAdIds = new ArrayList();
        this.preloadIdList = new ArrayList();
        this.isLoadingAd = false;

        // Both callbacks are built once and shared by every load, so they read currentAdId and
        // preloadIdList at the moment they fire.
        this.loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + ad);
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                String message = "admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=";
                StringBuilder builder = new StringBuilder(message);
                AdLogUtil.appendAndLog(currentAdId, builder);
                isLoadingAd = false;
                AdLogger.log("InterstitialAd requestShow, enableShow = false");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The flag is cleared only when no id is left. With [A, B], A failing leaves [B],
                // so the round stays loading and loadNext tries B; if B fails too, the list is
                // empty and the flag clears.
                if (preloadIdList.isEmpty()) {
                    isLoadingAd = false;
                }
                Log.i("InterstitialAd", "onAdFailedToLoad, loadAdError = " + loadAdError);
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + isLoadingAd);
                String message = "admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=";
                StringBuilder builder = new StringBuilder(message);
                builder.append(loadAdError.toString());
                AdLogger.log(builder.toString());
                // On an empty list loadNext returns at once, so the round ends with no ad until
                // the next dismissal or startRound call.
                loadNext();
                Context context = AppContextHolder.getContext();
                AdErrorReporter.report(loadAdError, context);
            }
        };

        this.fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.i("InterstitialAd", "onAdFailedToLoad.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                isLoadingAd = false;
                interstitialAd = null;
                // The screen stored by show closes together with the ad, and the reference is then
                // dropped so it is not held afterwards.
                FenvaLinManager.getInstance().closeLaunchScreen(waitScreen);
                waitScreen = null;
                // preload
                AdLogUtil.appendAndLog(new StringBuilder("InterstitialAd preload, isLoadingAd = "), isLoadingAd);
                if (isLoadingAd) {
                    return;
                }
                AdLogger.log("InterstitialAd preload, interstitialAd = " + interstitialAd);
                if (interstitialAd != null) {
                    return;
                }
                // Every dismissal or show failure ends here and starts a new round over the full
                // id list.
                startRound();
            }
        };
    }

    /**
     * Starts a load round. Each round refills preloadIdList from allAdIds in order, so ids that
     * failed in the previous round are tried again.
     */
    public void startRound() {
        // Clearing first drops ids left over from an unfinished round, so each round covers the
        // whole list once in order.
        isLoadingAd = true;
        preloadIdList.clear();
        preloadIdList.addAll(allAdIds);
        loadNext();
    }

    public static synchronized InterstitialAdManager getInstance() {
        InterstitialAdManager interstitialAdManager;
        synchronized (InterstitialAdManager.class) {
            if (instance == null) {
                instance = new InterstitialAdManager();
            }
            interstitialAdManager = instance;
        }
        return interstitialAdManager;
    }

    public void loadNext() {
        AdLogger.log("InterstitialAd loadNext, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
        if (preloadIdList.isEmpty()) {
            return;
        }
        // An exception from load is printed and not rethrown. The id is already removed, and since
        // no callback fires, loadNext is not called again for this round.
        try {
            currentAdId = (String) preloadIdList.remove(0);
            AdLogger.log("admob interstitial start load currentInterstitialId=" + currentAdId);
            InterstitialAd.load(activity, currentAdId, new AdRequest.Builder().build(), loadCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loaded interstitial over the wait screen, which closes with the ad; with none
     * loaded the wait screen closes at once.
     */
    public void show(Activity activity) {
        // With no ad loaded, no load is started here; the next round begins only on a dismissal or
        // a direct startRound call.
        if (interstitialAd == null) {
            AdLogger.log("InterstitialAd show, no ad loaded");
            FenvaLinManager.getInstance().closeLaunchScreen(activity);
            return;
        }
        // Stored before show so that the dismissal callback can close this screen.
        waitScreen = activity;
        interstitialAd.show(activity);
    }
}
