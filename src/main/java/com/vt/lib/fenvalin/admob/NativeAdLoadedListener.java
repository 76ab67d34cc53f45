/*
 * Receives each native ad AdMob delivers for a NativeAdLoader load started by loadNativeAdOne and
 * stores the first one in the loader. It then logs and marks the load finished. Unless the
 * timed-out flag is set, it passes the cached ad to the loader's NativeAdListener2, sets the
 * layout background and notifies the layout callback. A timed-out load keeps the ad cached but
 * only clears the flag. An exception during delivery marks the loader FAILURE.
 */
package com.vt.lib.fenvalin.admob;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.fenvalin.utils.AdConstants;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;

    public NativeAdLoadedListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        NativeAdLoader self = loader;
        // The first ad wins: a loader already holding an ad drops later deliveries without logging
        // them.
        if (NativeAdLoader.getNativeAd(self) != null) {
            return;
        }

        String getMediationAdapterClassName = nativeAd.getResponseInfo().getMediationAdapterClassName();
        if (!TextUtils.isEmpty(getMediationAdapterClassName)) {
            AdLogger.log("admob native adapter onAdLoaded getMediationAdapterClassName = " + getMediationAdapterClassName + ", id = " + NativeAdLoader.getNativeAdIdOne(self));
        } else {
            AdLogger.log("admob native adapter onAdLoaded getMediationAdapterClassName = null , id = " + NativeAdLoader.getNativeAdIdOne(self));
        }

        NativeAdLoader.setNativeAd(self, nativeAd);
        AdLogger.log("admob native onAdLoaded isTimeOut=" + NativeAdLoader.isTimeOut(self) + ",nativeAdIdOne=" + NativeAdLoader.getNativeAdIdOne(self));
        AdLogger.log("admob native cache, onNativeAdLoaded success");

        NativeAdLoader.markLoadFinish(self);

        // Even a timed-out ad stays cached, so deliverCachedAd can replay it later without
        // reloading.
        if (NativeAdLoader.isTimeOut(self)) {
            NativeAdLoader.resetTimeOut(self);
            return;
        }

        try {
            if (NativeAdLoader.getNativeAdListener(self) != null) {
                // Reads the ad back from the loader, which at this point is the ad just stored.
                NativeAdLoader.getNativeAdListener(self).onNativeAdLoaded(NativeAdLoader.getNativeAd(self));
            }
            if (self.getLayout() != null) {
                // The color comes from a main-activity resource, or 0 when no main activity is
                // set.
                self.getLayout().setBackgroundColor(FenvaLinManager.getInstance().mainActivity != null ? FenvaLinManager.getInstance().mainActivity.getResources().getColor(2131100624) : 0);
            }
            if (self.getCallback() != null) {
                self.getCallback().onNativeAdLoaded(self.getLayout());
            }
        } catch (Exception e) {
            NativeAdLoader.setNativeAdLoadState(self, AdConstants.NativeAdLoadState.FAILURE);
        }
    }
}
