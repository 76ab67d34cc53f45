/*
 * Preloads a banner into holder.adView without attaching it to any view, so the holder has a
 * loaded view ready. A failed load asks FenvaLinManager for the next native ad with no container
 * and no listener, while a successful load only logs and leaves the view in the holder. The
 * request is sent only when the holder returns a non-null ad size.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdaptiveBannerLoadTask implements Runnable {
    public final Activity activity;
    public final AdaptiveNativeBannersAd holder;

    public AdaptiveBannerLoadTask(AdaptiveNativeBannersAd adaptiveNativeBannersAd, Activity activity) {
        this.holder = adaptiveNativeBannersAd;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdLogger.log("AdaptiveBannersAd  loadAheadBannerAd  start");
        // A null activity makes the task do nothing at all, with no fallback request.
        if (activity != null) {
            this.holder.adView = new AdView(this.activity);
            AdView adView = this.holder.adView;
            String adName = this.holder.adName;
            adView.setAdUnitId(this.holder.adUnitId);
            this.holder.adView.setAdListener(new AdListener() {
                @Override
                public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // No slot is waiting during a preload, so the next source is asked for with
                    // null container and listener; unlike the layout task, this runs with no
                    // container check.
                    FenvaLinManager.getInstance().loadNextNativeAd(holder.adName, null, null);
                    AdLogger.log("AdaptiveBannersAd  loadAheadBannerAd  onAdFailedToLoad loadAdError=" + loadAdError.getMessage());
                    AdaptiveBannerLoadTask.this.holder.getClass();
                    AdaptiveBannerLoadTask.this.holder.getClass();
                }

                @Override
                public final void onAdLoaded() {
                    super.onAdLoaded();
                    AdLogger.log("AdaptiveBannersAd  loadAheadBannerAd  onAdLoaded");
                    AdaptiveBannerLoadTask.this.holder.getClass();
                    AdaptiveBannerLoadTask.this.holder.getClass();
                }
            });
            AdSize getAdSize = AdaptiveNativeBannersAd.getAdSize(this.holder);
            // When the size is null, the new AdView stays in the holder unsized, and neither a
            // load nor a fallback is started.
            if (getAdSize != null) {
                this.holder.adView.setAdSize(getAdSize);
                AdRequest getAdRequest = new AdRequest.Builder().build();
                if (getAdRequest == null) {
                    AdLogger.log("AdaptiveBannersAd  loadAheadBannerAd  adRequest is null");
                    // This path passes holder.container, whereas the failure callback passes null.
                    FenvaLinManager.getInstance().loadNextNativeAd(adName, this.holder.container, null);
                    return;
                }
                try {
                    this.holder.adView.loadAd(getAdRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                    AdLogger.log("AdaptiveBannersAd  loadAheadBannerAd  loadAd exception = " + e.getLocalizedMessage());
                    // An exception from loadAd falls back with holder.container and no listener.
                    FenvaLinManager.getInstance().loadNextNativeAd(adName, this.holder.container, null);
                }
            }
        }
    }
}
