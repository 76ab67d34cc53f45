/*
 * Handles native ad load results for the manager: success hands the NativeAd and the held manager
 * to FenvaLinManager.onAppOpenNativeLoaded, and failure marks the hot-in ad as shown on the
 * FenvaLinManager singleton instead.
 */
package app.fenvalin.manager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.fenvalin.admob.AppopenNativeAdLoader;

public final class NativeAdLoadCallback implements AppopenNativeAdLoader.AppopenNativeLoadCallback {
    public final FenvaLinManager manager;

    public NativeAdLoadCallback(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    @Override
    public final void onAdFailed() {
        FenvaLinManager.getInstance().setHotInAdShown(true);
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        FenvaLinManager.onAppOpenNativeLoaded(this.manager, nativeAd);
    }
}
