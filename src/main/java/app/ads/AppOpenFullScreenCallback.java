/*
 * Cleans up after an app open ad is dismissed or fails to show; both cases take the same path. It
 * clears the manager's ad and both showing flags, then either tells a registered callback or
 * finishes a splash activity. Finally it preloads a new ad without showing it.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;
import app.ads.base.AppOpenAdsCallback;
import logging.AdLogger;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AppOpen full screen content callback for AppOpenAdsManager
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdsManager manager;

    public AppOpenFullScreenCallback(AppOpenAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable onAdDismissedFullScreenContent start");
        manager.appOpenAd = null;
        AppOpenAdsManager.isShowingAd = false;
        FenvaLinManager.getInstance().setOpenAdShowing(false);
        // With a callback set, showing is disabled and the callback receives true. Otherwise, a
        // current activity whose class name contains SplashActivity is finished.
        if (manager.callback != null) {
            manager.isCanShowAd = false;
            manager.mainHandler.removeCallbacksAndMessages(null);
            ((AppOpenAdsCallback) manager.callback).onHotStartAdResult(true);
            AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable closeAds end");
        } else {
            Activity activity = manager.currentActivity;
            if (activity != null && activity.getClass().getName().contains("SplashActivity")) {
                manager.currentActivity.finish();
            }
        }
        // The next ad is only preloaded; if showing was disabled above, a later show attempt goes
        // to the interstitial chain until init runs again.
        manager.fetchAd(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable onAdFailedToShowFullScreenContent error = " + adError.getMessage());
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdLogger.log("fenvalin  AppOpenAdsManager showAdIfAvailable onAdShowedFullScreenContent");
        // isShowingAd becomes true only once the ad is on screen; until dismissal it blocks
        // showAdIfAvailable and stops later loads from showing straight away.
        AppOpenAdsManager.isShowingAd = true;
        FenvaLinManager.getInstance().setOpenAdShowing(true);
    }
}
