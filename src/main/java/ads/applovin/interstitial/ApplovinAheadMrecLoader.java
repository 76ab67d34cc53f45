/*
 * Builds a 300x250 dp MREC MaxAdView for an ApplovinMRECsAd and starts loading it ahead of time,
 * without putting it in a container. run stores the view in the ad's adView field and attaches an
 * inline listener. On success the listener logs the serving network and makes the view visible. A
 * reported load failure, or an exception while starting the load, asks FenvaLinManager for the
 * next native ad with a null container and null callback. The ad's placement is set before loadAd
 * only when it is non-empty.
 */
package ads.applovin.interstitial;

import common.LogHelper;

import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

public final class ApplovinAheadMrecLoader implements Runnable {

    public final ApplovinMRECsAd ad;
    public final Activity activity;

    public ApplovinAheadMrecLoader(ApplovinMRECsAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void run() {
        StringBuilder startBuilder = new StringBuilder("ApplovinMRECAd  loadAheadMRECAd  start  adId = ");
        // The start line is logged before the activity check, so it also appears for calls that
        // return right away.
        LogHelper.appendAndLog(ad.adId, startBuilder);

        // A null activity ends the call before ad.adView is touched, so the ad keeps whatever view
        // it had.
        if (activity == null) {
            return;
        }

        // MaxAdFormat.MREC is passed explicitly, which the banner loaders do not do. The ad object
        // itself is not the listener, so ApplovinMRECsAd's callbacks do not run for this view.
        ad.adView = new MaxAdView(ad.adId, MaxAdFormat.MREC, activity);

        ad.adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The network-name logging has its own try block, so an exception there is printed
                // and the log and visibility steps below still run.
                try {
                    String networkName = maxAd.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        AdLogger.log("ApplovinMRECAd adapter onAdLoaded getNetworkName = "
                                + networkName
                                + ", id = " + ad.adId);
                    } else {
                        AdLogger.log("ApplovinMRECAd adapter onAdLoaded getNetworkName = null , id = "
                                + ad.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                StringBuilder builder = new StringBuilder("ApplovinMRECAd  loadAheadMRECAd  onAdLoaded  adId = ");
                LogHelper.appendAndLog(ad.adId, builder);

                try {
                    // ad.adView is read when the callback fires, not when the listener was made.
                    // If a later run has replaced the field, the newer view is the one made
                    // visible.
                    if (ad.adView != null) {
                        ad.adView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                AdLogger.log("ApplovinMRECAd adapter onNativeAdLoadFailed id="
                                + ad.adId + ",error = " + maxError.toString());

                AdLogger.log("ApplovinMRECAd  loadAheadMRECAd  onAdFailedToLoad loadAdError  code="
                        + maxError.getCode()
                        + ", msg = "
                        + maxError.getMessage());

                // The ad's unit id is passed with null container and callback, so the fallback
                // fills nothing on screen from here.
                FenvaLinManager.getInstance().loadNextNativeAd(ad.adUnitId, null, null);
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
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });

        // The 300 by 250 dp size is converted to pixels for the device's density. For example, at
        // a density of 2.0 this gives 600 by 500 px.
        int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);

        ad.adView.setLayoutParams(new LinearLayout.LayoutParams(
                widthPx,
                heightPx
        ));

        // An exception from setPlacement or loadAd goes to the same fallback as a reported
        // failure, but this path writes no log line first.
        try {

            if (!TextUtils.isEmpty(ad.placement)) {
                ad.adView.setPlacement(ad.placement);
                AdLogger.log("ApplovinMRECAd loadAheadMRECAd setPlacement = " + ad.placement);
            } else {
                AdLogger.log("ApplovinMRECAd loadAheadMRECAd setPlacement is null");
            }

            ad.adView.loadAd();
        } catch (Exception e) {
            // The fallback is reached without the exception being logged. The failure is only
            // visible through the next ad request.
            FenvaLinManager.getInstance().loadNextNativeAd(ad.adUnitId, null, null);
        }
    }
}
