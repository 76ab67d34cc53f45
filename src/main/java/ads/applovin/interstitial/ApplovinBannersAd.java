/*
 * Holds the state for one AppLovin banner and acts as its MaxAdViewAdListener. The loader classes
 * create adView from adId and placement. When the banner loads, the callback is told with the
 * container. When it fails, FenvaLinManager is asked for the next native ad for the same adUnitId,
 * container and callback. Displayed only logs and forces the view visible. The other events do
 * nothing.
 */
package ads.applovin.interstitial;

import common.LogHelper;

import app.fenvalin.manager.FenvaLinManager;
import app.fenvalin.manager.FenvaLinManager.NativeAdListener;

import logging.AdLogger;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vt.lib.fenvalin.base.BaseAdLoader;

public final class ApplovinBannersAd extends BaseAdLoader implements MaxAdViewAdListener {

    public Activity activity;
    /**
     * Receives onNativeAdLoaded with the container on success and is passed on to the fallback on
     * failure. A null value is allowed and skips the notification.
     */
    public NativeAdListener callback;
    public LinearLayout container;
    public String adUnitId;
    public String placement;

    /**
     * adId is the id the MaxAdView is built with. adUnitId is the separate key handed to
     * FenvaLinManager when a fallback is needed.
     */
    public String adId;
    public MaxAdView adView;

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        StringBuilder builder = new StringBuilder("ApplovinBannersAd  onAdLoaded  adId = ");
        LogHelper.appendAndLog(adId, builder);

        // Any exception the callback throws is caught and dropped, so it never reaches the SDK's
        // callback thread.
        try {
            if (callback != null) {
                callback.onNativeAdLoaded(container);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        StringBuilder builder = new StringBuilder("ApplovinBannersAd  onAdDisplayed adId = ");
        LogHelper.appendAndLog(adId, builder);
        // The loader already added the view as VISIBLE, since banners send no displayed event.
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        AdLogger.log("ApplovinBannersAd  onAdFailedToLoad loadAdError  code="
                + maxError.getCode()
                + ", msg = "
                + maxError.getMessage());

        // Without a container there is nowhere for a fallback ad to appear, so failure ends here
        // after logging.
        if(container == null) {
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
