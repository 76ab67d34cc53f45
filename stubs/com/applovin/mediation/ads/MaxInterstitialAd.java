// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): a full-screen ad; a load answers on the main looper with a plain ad, shown over the activity it was made with.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.StandInMaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

import standin.AdScreen;

public class MaxInterstitialAd {
    private final String adUnitId;
    private Activity activity;
    private MaxAdListener listener;
    private StandInMaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdScreen.post(() -> {
            ad = new StandInMaxAd(adUnitId, MaxAdFormat.INTERSTITIAL, null);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        showAd(activity);
    }

    public void showAd(Activity activity) {
        StandInMaxAd shown = ad;
        ad = null;
        if (shown != null) {
            shown.show(activity, listener);
        }
    }

    public void destroy() {
        ad = null;
        listener = null;
        activity = null;
    }
}
