/*
 * Receives the outcome of an interstitial native ad load. A loaded ad goes to FenvaLinManager's
 * static handler together with the manager given at construction. A failure sets the hot-start
 * flag on the singleton instead of on the held manager.
 */
package app.fenvalin.manager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.fenvalin.admob.InterstitialNativeAdLoader;

public final class InterstitialNativeAdCallback implements InterstitialNativeAdLoader.InterstitialNativeLoadCallback {
    public final FenvaLinManager manager;

    public InterstitialNativeAdCallback(FenvaLinManager fenvaLinManager) {
        this.manager = fenvaLinManager;
    }

    @Override
    public final void onAdFailed() {
        // As the app-open native callbacks do: the hot-start ad counts as shown.
        FenvaLinManager.getInstance().setHotInAdShown(true);
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        FenvaLinManager.onInterstitialNativeLoaded(this.manager, nativeAd);
    }
}
