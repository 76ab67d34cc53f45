/*
 * Receives AdMob load-outcome and click events for an InterstitialNativeAdLoader and writes the
 * result into it through the loader's static accessors. The ad object itself comes through
 * InterstitialNativeAdLoadedListener. On failure it sets FAILURE, informs the loader's callback,
 * logs the error with the ad unit id and marks the load finished. It then reports to
 * AdErrorReporter with the application context, unless the timed-out flag is set.
 */
package com.vt.lib.fenvalin.admob;

import app.fenvalin.manager.FenvaLinManager;
import events.EventsHubUtil;

import logging.AdLogger;

import app.worker.AdErrorReporter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.vt.lib.fenvalin.utils.AdConstants;

public final class InterstitialNativeAdListener extends AdListener {
    public final InterstitialNativeAdLoader loader;

    public InterstitialNativeAdListener(InterstitialNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        EventsHubUtil.getInstance().getClass();
    }

    @Override
    public final void onAdLoaded() {
        // Only the state changes here, because the callback is driven by the loaded listener that
        // receives the ad.
        InterstitialNativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.SUCCESS);
        EventsHubUtil.getInstance().getClass();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Setting FAILURE before the callback lets a callback that requests again start a new load
        // rather than being blocked by LOADING.
        InterstitialNativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.FAILURE);
        if (InterstitialNativeAdLoader.getLoadCallback(loader) != null) {
            InterstitialNativeAdLoader.getLoadCallback(loader).onAdFailed();
        }

        AdLogger.log("admob interstitial native adapter onAdFailedToLoad getMediationAdapterClassName = null , id=" + InterstitialNativeAdLoader.getNativeAdIdOne(loader) + ",error = " + loadAdError.toString());

        AdLogger.log("admob interstitial native onAdFailedToLoad isTimeOut=" + InterstitialNativeAdLoader.isTimeOut(loader) + ",loadAdError=" + loadAdError.toString());

        InterstitialNativeAdLoader.markLoadFinish(loader);
        // A timed-out load clears the flag for the next attempt and goes unreported.
        if (InterstitialNativeAdLoader.isTimeOut(loader)) {
            InterstitialNativeAdLoader.resetTimeOut(loader);
            return;
        }
        AdErrorReporter.report(loadAdError, FenvaLinManager.getInstance().app);
    }
}
