package interstitial;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.fenvalin.manager.FenvaLinManager;
import logging.AdLogger;

/**
 * Holds the Meta Audience Network interstitial that AdPreparingActivity shows when it is opened
 * from the Facebook source; the wait screen closes with the ad, or at once without a loaded ad.
 */
public final class FacebookInterstitialManager {
    private static FacebookInterstitialManager instance;

    public InterstitialAd interstitialAd;
    // The wait screen the ad shows over.
    public Activity waitScreen;

    public static synchronized FacebookInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FacebookInterstitialManager();
        }
        return instance;
    }

    /** Loads the interstitial of this placement; its close closes the wait screen it showed over. */
    public void load(Context context, String placementId) {
        interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                AdLogger.log("facebook interstitial onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdLogger.log("facebook interstitial onInterstitialDismissed");
                FenvaLinManager.getInstance().closeLaunchScreen(waitScreen);
                waitScreen = null;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdLogger.log("facebook interstitial onError " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdLogger.log("facebook interstitial onAdLoaded placementId=" + ad.getPlacementId());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public void show(Activity activity) {
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            AdLogger.log("facebook interstitial show, no ad loaded");
            FenvaLinManager.getInstance().closeLaunchScreen(activity);
            return;
        }
        waitScreen = activity;
        interstitialAd.show();
    }
}
