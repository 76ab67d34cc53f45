/*
 * Builds a banner AdView for the holder, puts it into the given container hidden, and starts a
 * load; when the ad arrives the view is shown and the holder's listener receives the container. A
 * load error or an exception from loadAd hands the slot back to FenvaLinManager.loadNextNativeAd
 * with the same container and listener. Each run replaces holder.adView, and the holder's adName,
 * adUnitId, listener and ad size are read from the shared holder.
 */
package app.ads;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdaptiveBannerLayoutTask implements Runnable {
    public final Activity activity;
    public final LinearLayout container;
    public final AdaptiveNativeBannersAd holder;

    /**
     * A null activity makes run return without creating a view, loading, or falling back.
     */
    public AdaptiveBannerLayoutTask(AdaptiveNativeBannersAd adaptiveNativeBannersAd, Activity activity, LinearLayout linearLayout) {
        this.holder = adaptiveNativeBannersAd;
        this.activity = activity;
        this.container = linearLayout;
    }

    @Override
    public final void run() {
        AdLogger.log("AdaptiveBannersAd  loadBannerAd  start");
        // No AdView can be built without an Activity, so the task stops here and leaves the
        // container unchanged.
        if (activity == null) return;
        // Any earlier view in holder.adView is replaced; the callbacks below read holder.adView
        // when they fire, so they act on whatever view the holder holds at that moment.
        this.holder.adView = new AdView(this.activity);
        AdView adView = this.holder.adView;
        String adName = this.holder.adName;
        adView.setAdUnitId(this.holder.adUnitId);
        this.holder.adView.setAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // With no container there is no slot to refill, so the fallback and the error log
                // are both skipped.
                if (AdaptiveBannerLayoutTask.this.container == null) return;
                // let the ad center try its next source for this slot
                FenvaLinManager.getInstance().loadNextNativeAd(holder.adName, container, holder.listener);
                AdLogger.log("AdaptiveBannersAd  loadBannerAd  onAdFailedToLoad loadAdError=" + loadAdError.getMessage());
                AdaptiveBannerLayoutTask.this.holder.getClass();
                AdaptiveBannerLayoutTask.this.holder.getClass();
            }

            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
                AdLogger.log("AdaptiveBannersAd  loadBannerAd  onAdLoaded");
                try {
                    if (holder.adView != null) {
                        // Reveals the view that was set to GONE before the request went out.
                        holder.adView.setVisibility(View.VISIBLE);
                    }
                    if (holder.listener != null) {
                        // The listener receives the container that holds the banner, not the
                        // AdView itself.
                        holder.listener.onNativeAdLoaded(container);
                    }
                    holder.getClass();
                    holder.getClass();
                } catch (Exception e) {
// 捕捉底层回调嵌套中的异常，防止系统崩溃

                }
            }
        });
        // Clearing first leaves the container with the new banner as its only child.
        this.container.removeAllViews();
        this.container.addView(this.holder.adView);
        // Size and ad unit id must both be set on the AdView before loadAd is called.
        AdSize getAdSize = AdaptiveNativeBannersAd.getAdSize(this.holder);
        this.holder.adView.setAdSize(getAdSize);
        // Kept GONE until onAdLoaded, so the slot stays empty while the request is pending or if
        // it fails.
        this.holder.adView.setVisibility(View.GONE);
        AdRequest getAdRequest = new AdRequest.Builder().build();
        if (getAdRequest == null) {
            AdLogger.log("AdaptiveBannersAd  loadBannerAd  adRequest is null");
            FenvaLinManager.getInstance().loadNextNativeAd(adName, this.container, this.holder.listener);
            return;
        }
        try {
            this.holder.adView.loadAd(getAdRequest);
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.log("AdaptiveBannersAd  loadBannerAd  loadAd exception = " + e.getLocalizedMessage());
            // The fallback gets the same container and listener, so the next source can fill this
            // slot.
            FenvaLinManager.getInstance().loadNextNativeAd(adName, this.container, this.holder.listener);
        }
    }
}
