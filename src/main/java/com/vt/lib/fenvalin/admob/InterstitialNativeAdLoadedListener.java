/*
 * Receives each native ad AdMob delivers for an InterstitialNativeAdLoader and caches the first
 * one in the loader through its static accessors. After caching, it logs and marks the load
 * finished. If the timed-out flag is set, it clears the flag and stops. Otherwise it passes the ad
 * to the loader's callback, sets the layout background and notifies the layout callback. Any
 * exception in that delivery step sets the loader's state to FAILURE.
 */
package com.vt.lib.fenvalin.admob;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.fenvalin.utils.AdConstants;

public final class InterstitialNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final InterstitialNativeAdLoader loader;

    public InterstitialNativeAdLoadedListener(InterstitialNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        InterstitialNativeAdLoader self = loader;
        // The first ad wins: a loader already holding an ad drops later deliveries without logging
        // them.
        if (InterstitialNativeAdLoader.getNativeAd(self) != null) {
            return;
        }

        String getMediationAdapterClassName = nativeAd.getResponseInfo().getMediationAdapterClassName();
        if (!TextUtils.isEmpty(getMediationAdapterClassName)) {
            AdLogger.log("admob interstitial native adapter onAdLoaded getMediationAdapterClassName = " + getMediationAdapterClassName + ", id = " + InterstitialNativeAdLoader.getNativeAdIdOne(self));
        } else {
            AdLogger.log("admob interstitial native adapter onAdLoaded getMediationAdapterClassName = null , id = " + InterstitialNativeAdLoader.getNativeAdIdOne(self));
        }

        InterstitialNativeAdLoader.setNativeAd(self, nativeAd);
        AdLogger.log("admob interstitial native onAdLoaded isTimeOut=" + InterstitialNativeAdLoader.isTimeOut(self) + ",nativeAdIdOne=" + InterstitialNativeAdLoader.getNativeAdIdOne(self));
        AdLogger.log("admob interstitial native cache, onNativeAdLoaded success");

        InterstitialNativeAdLoader.markLoadFinish(self);

        // The ad stays cached even when the load has timed out, so a later requestNativeAd replays
        // it without a new load.
        if (InterstitialNativeAdLoader.isTimeOut(self)) {
            InterstitialNativeAdLoader.resetTimeOut(self);
            return;
        }

        // The loader callback runs before the layout is colored and the layout callback fires, so
        // if it throws, the later steps are skipped.
        try {
            if (InterstitialNativeAdLoader.getLoadCallback(self) != null) {
                InterstitialNativeAdLoader.getLoadCallback(self).onAdLoaded(nativeAd);
            }
            if (self.getLayout() != null) {
                // Uses a color resource from the main activity, or 0 when there is none.
                self.getLayout().setBackgroundColor(FenvaLinManager.getInstance().mainActivity != null ? FenvaLinManager.getInstance().mainActivity.getResources().getColor(2131100624) : 0);
            }
            if (self.getCallback() != null) {
                self.getCallback().onNativeAdLoaded(self.getLayout());
            }
        } catch (Exception e) {
            InterstitialNativeAdLoader.setNativeAdLoadState(self, AdConstants.NativeAdLoadState.FAILURE);
        }
    }
}
