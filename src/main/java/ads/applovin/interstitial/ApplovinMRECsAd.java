/*
 * Holds the state for one AppLovin MREC and acts as its MaxAdViewAdListener. ApplovinMrecLoader
 * creates a hidden adView and puts it in the container. On load, this class logs the serving
 * network, tells the callback with the container, then makes the view visible. On failure, it asks
 * FenvaLinManager for the next native ad for the same adUnitId, container and callback, unless the
 * container is null. Display, click, hide, expand and collapse events do nothing.
 */
package ads.applovin.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vt.lib.fenvalin.base.BaseAdLoader;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.FenvaLinManager.NativeAdListener;

import logging.AdLogger;
import tracking.AdEventLogger;

public final class ApplovinMRECsAd extends BaseAdLoader implements MaxAdViewAdListener {

    public Activity activity;
    public LinearLayout container;
    public String adUnitId;
    public String placement;
    public NativeAdListener callback;

    public String adId;
    public MaxAdView adView;

    @Override
    public void onAdLoaded(MaxAd maxAd) {

        // adId is copied once, so all log lines in this callback show the same value.
        String id = adId;

        // Network-name logging is kept separate, so a failure there is printed and does not stop
        // the callback or the visibility change below.
        try {
            String networkName = maxAd.getNetworkName();
            if (!TextUtils.isEmpty(networkName)) {
                AdLogger.log("ApplovinMRECAd adapter onAdLoaded getNetworkName = "
                        + networkName
                        + ", id = " + id);
            } else {
                AdLogger.log("ApplovinMRECAd adapter onAdLoaded getNetworkName = null , id = "
                        + id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdEventLogger.log("ApplovinMRECAd  loadMRECAd  onAdLoaded" + "  adId = ", id);

        // The callback and the visibility change share one try block. If the callback throws, the
        // view is left in whatever state the loader set, which in ApplovinMrecLoader is GONE.
        try {
            if (callback != null) {
                callback.onNativeAdLoaded(container);
            }

            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

        AdLogger.log("ApplovinMRECAd adapter onNativeAdLoadFailed id="
                + adId + ",error = " + maxError.toString());

        AdLogger.log("ApplovinMRECAd  loadMRECAd  onAdLoadFailed loadAdError  code="
                + maxError.getCode()
                + ", msg = "
                + maxError.getMessage());

        // A null container ends failure handling after logging, so no fallback ad is requested.
        if (container == null) {
            return;
        }

        FenvaLinManager.getInstance().loadNextNativeAd(adUnitId, container, callback);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }
}
