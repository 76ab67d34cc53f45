/*
 * Builds a banner MaxAdView, puts it into a caller-supplied LinearLayout and starts loading it.
 * The ApplovinBannersAd is the view's listener, so its callbacks handle success and failure. The
 * container is emptied first, so it holds only this banner. If an exception is thrown while
 * setting the placement or starting the load, FenvaLinManager is asked for the next native ad for
 * the same container and callback.
 */
package ads.applovin.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

public final class ApplovinBannerLoader implements Runnable {

    public final ApplovinBannersAd ad;
    public final Activity activity;
    public final LinearLayout container;

    public ApplovinBannerLoader(ApplovinBannersAd ad, Activity activity, LinearLayout container) {
        this.ad = ad;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void run() {
        AdLogger.log("ApplovinBannersAd  loadBannerAd  start");

        if (activity == null) {
            return;
        }

        ad.adView = new MaxAdView(ad.adId, activity);
        // Setting the ad object as listener sends loaded and failed events to ApplovinBannersAd.
        // That class uses its own container and callback fields, not the ones held by this loader.
        ad.adView.setListener(ad);

        // banner height dimension resource
        int width = activity.getResources().getDimensionPixelSize(2131165266);

        ad.adView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                width
        ));

        // Visible from the start, since banners get no displayed event to show them later.
        ad.adView.setVisibility(View.VISIBLE);

        // Clearing the container first ensures a previous ad view is not left next to the new one.
        container.removeAllViews();
        container.addView(ad.adView);

        try {

            if (!TextUtils.isEmpty(ad.placement)) {
                ad.adView.setPlacement(ad.placement);
                AdLogger.log("ApplovinBannersAd loadBannerAd setPlacement = " + ad.placement);
            } else {
                AdLogger.log("ApplovinBannersAd loadBannerAd setPlacement is null");
            }

            ad.adView.loadAd();
        } catch (Exception e) {
            if (container == null) {
                return;
            }
            // The same container and the ad's callback are passed on, so a fallback ad can fill
            // the slot this banner was meant to use.
            FenvaLinManager.getInstance().loadNextNativeAd(ad.adUnitId, container, ad.callback);
        }
    }
}
