/*
 * Builds a banner MaxAdView for an ApplovinBannersAd and starts loading it ahead of time, without
 * adding it to any container. run stores the new view in the ad's adView field and installs an
 * inline listener that only logs on success. A reported load failure, or an exception while
 * starting the load, asks FenvaLinManager for the next native ad with no container and no
 * callback. The view matches its parent's width, takes its height from a dimension resource, and
 * gets the ad's placement before loadAd when the placement is non-empty.
 */
package ads.applovin.interstitial;

import common.LogHelper;

import app.adapters2.StringConcatHelper;
import app.fenvalin.manager.FenvaLinManager;

import logging.AdLogger;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class ApplovinAheadBannerLoader implements Runnable {

    public final ApplovinBannersAd ad;
    public final Activity activity;

    public ApplovinAheadBannerLoader(ApplovinBannersAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdLogger.log("ApplovinBannersAd  loadAheadBannerAd  start");

        // Without an activity there is nothing to build the view with, so run returns before
        // assigning ad.adView, and any view the ad already held stays in place.
        if (activity == null) {
            return;
        }

        // The view is replaced with a new one here. Because the ad object itself is not set as
        // listener, ApplovinBannersAd.onAdLoaded and its callback do not run for this load.
        ad.adView = new MaxAdView(ad.adId, activity);
        ad.adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                String networkName = maxAd.getNetworkName();

                // Both branches hand the ad id to LogHelper.appendAndLog with a prefix. Only the
                // prefix text changes, depending on whether the SDK reported a network name.
                if (!TextUtils.isEmpty(networkName)) {
                    StringBuilder builder = StringConcatHelper.concat3("ApplovinBannersAd adapter onAdLoaded getNetworkName = ",
                            networkName, ", id = ");
                    LogHelper.appendAndLog(ad.adId, builder);
                } else {
                    StringBuilder builder = new StringBuilder("ApplovinBannersAd adapter onAdLoaded getNetworkName = null , id = ");
                    LogHelper.appendAndLog(ad.adId, builder);
                }

                AdLogger.log("ApplovinBannersAd  loadAheadBannerAd  onAdLoaded");
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                int errorCode = maxError.getCode();
                String errorMessage = maxError.getMessage();
                AdLogger.log("ApplovinBannersAd  loadAheadBannerAd  onAdFailedToLoad loadAdError  code="
                        + errorCode
                        + ", msg = "
                        + errorMessage
                        + ",isTimeOut=false");

                AdLogger.log("ApplovinBannersAd adapter onAdLoadFailed id=" + ad.adId + ",error = " + maxError.toString());
                // The null container and null callback mean this fallback load is not tied to any
                // view or listener from this class.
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

        // banner height dimension resource
        int width = activity.getResources().getDimensionPixelSize(2131165266);

        // The variable named width holds the resource's pixel size and is used as the height. The
        // width follows the parent through MATCH_PARENT.
        ad.adView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                width
        ));

        // setPlacement and loadAd share one try block, so an exception from either leads to the
        // same fallback as a reported load failure.
        try {

            if (!TextUtils.isEmpty(ad.placement)) {
                ad.adView.setPlacement(ad.placement);
                AdLogger.log("ApplovinBannersAd loadBannerAd setPlacement = " + ad.placement);
            } else {
                AdLogger.log("ApplovinBannersAd loadBannerAd setPlacement is null");
            }

            ad.adView.loadAd();
        } catch (Exception e) {
            AdLogger.log("ApplovinBannersAd loadAheadBannerAd loaded exception = " + e.getLocalizedMessage());
            FenvaLinManager.getInstance().loadNextNativeAd(ad.adUnitId, null, null);
        }
    }
}
