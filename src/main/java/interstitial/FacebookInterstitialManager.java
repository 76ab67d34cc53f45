package interstitial;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

import logging.AdLogger;

/**
 * Holds the Meta Audience Network interstitial that AdPreparingActivity shows when it is opened
 * from the Facebook source; without a loaded ad nothing is shown.
 */
public final class FacebookInterstitialManager {
    private static FacebookInterstitialManager instance;

    public InterstitialAd interstitialAd;

    public static synchronized FacebookInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FacebookInterstitialManager();
        }
        return instance;
    }

    public void show(Activity activity) {
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            AdLogger.log("facebook interstitial show, no ad loaded");
            return;
        }
        interstitialAd.show();
    }
}
