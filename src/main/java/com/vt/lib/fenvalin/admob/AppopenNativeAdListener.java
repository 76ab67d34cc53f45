/*
 * Receives AdMob load-outcome and click events for one AppopenNativeAdLoader and writes the result
 * back into it through the loader's static accessors. A successful load only sets the state to
 * SUCCESS, because the ad object arrives separately through the loader's forNativeAd handler. A
 * failed load sets FAILURE, tells the loader's callback, logs the error with the ad unit id and
 * marks the load finished. It then reports the error with the application context unless the
 * timed-out flag is set.
 */
package com.vt.lib.fenvalin.admob;

import app.fenvalin.manager.FenvaLinManager;
import events.EventsHubUtil;

import logging.AdLogger;

import app.worker.AdErrorReporter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.vt.lib.fenvalin.utils.AdConstants;

public final class AppopenNativeAdListener extends AdListener {
    public final AppopenNativeAdLoader loader;

    public AppopenNativeAdListener(AppopenNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        EventsHubUtil.getInstance().getClass();
    }

    @Override
    public final void onAdLoaded() {
        AppopenNativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.SUCCESS);
        EventsHubUtil.getInstance().getClass();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // State is set before the callback runs, so a callback that calls requestNativeAd again
        // sees FAILURE instead of LOADING and can start a fresh load.
        AppopenNativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.FAILURE);
        if (AppopenNativeAdLoader.getLoadCallback(loader) != null) {
            AppopenNativeAdLoader.getLoadCallback(loader).onAdFailed();
        }

        AdLogger.log("admob native adapter onAdFailedToLoad getMediationAdapterClassName = null , id=" + AppopenNativeAdLoader.getNativeAdIdOne(loader) + ",error = " + loadAdError.toString());

        AdLogger.log("admob native onAdFailedToLoad isTimeOut=" + AppopenNativeAdLoader.isTimeOut(loader) + ",loadAdError=" + loadAdError.toString());

        AppopenNativeAdLoader.markLoadFinish(loader);
        // A load already flagged as timed out is not reported, and clearing the flag leaves the
        // loader ready for its next load.
        if (AppopenNativeAdLoader.isTimeOut(loader)) {
            AppopenNativeAdLoader.resetTimeOut(loader);
            return;
        }
        AdErrorReporter.report(loadAdError, FenvaLinManager.getInstance().app);
    }
}
