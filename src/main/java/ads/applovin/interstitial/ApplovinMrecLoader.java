/*
 * Builds a 300x250 dp MREC MaxAdView, puts it into a caller-supplied container while hidden, and
 * starts loading it. The ApplovinMRECsAd is the listener, so a successful load is what makes the
 * view visible and notifies the callback. If an exception is thrown while setting the placement or
 * starting the load, it is logged and FenvaLinManager is asked for the next native ad for the same
 * container and the ad's callback.
 */
package ads.applovin.interstitial;

import common.LogHelper;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

public final class ApplovinMrecLoader implements Runnable {

    public final ApplovinMRECsAd ad;
    public final Activity activity;
    public final LinearLayout container;

    public ApplovinMrecLoader(ApplovinMRECsAd ad, Activity activity, LinearLayout container) {
        this.ad = ad;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void run() {
        StringBuilder builder = new StringBuilder("ApplovinMRECAd  loadMRECAd  start  adId = ");
        LogHelper.appendAndLog(ad.adId, builder);
        if (activity == null) {
            return;
        }

        ad.adView = new MaxAdView(ad.adId, MaxAdFormat.MREC, activity);
        // Events go to ApplovinMRECsAd, which uses its own container and callback fields rather
        // than the ones given to this loader.
        ad.adView.setListener(ad);

        int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);

        ad.adView.setLayoutParams(new LinearLayout.LayoutParams(
                widthPx,
                heightPx
        ));

        // The view starts hidden and becomes visible only in ApplovinMRECsAd.onAdLoaded. Until
        // then, the emptied container shows nothing.
        ad.adView.setVisibility(View.GONE);

        // Removing existing children first means the container holds only the new MREC view.
        container.removeAllViews();
        container.addView(ad.adView);

        try {

            if (!TextUtils.isEmpty(ad.placement)) {
                ad.adView.setPlacement(ad.placement);
                AdLogger.log("ApplovinMRECAd loadMRECAd setPlacement = " + ad.placement);
            } else {
                AdLogger.log("ApplovinMRECAd loadMRECAd setPlacement is null");
            }

            ad.adView.loadAd();
        } catch (Exception e) {
            AdLogger.log("ApplovinMRECAd loadMRECAd Exception is " + e.getLocalizedMessage());
            if (container == null) {
                return;
            }
            // The loader's container is passed together with the ad's callback, so a fallback ad
            // fills the same slot.
            FenvaLinManager.getInstance().loadNextNativeAd(ad.adUnitId, container, ad.callback);
        }
    }


}
