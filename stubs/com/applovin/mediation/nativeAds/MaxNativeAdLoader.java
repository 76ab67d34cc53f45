// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): a native ad loader; a load answers on the main looper with a plain ad and its view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.mediation.StandInMaxAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import standin.AdScreen;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private String placement;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void loadAd() {
        AdScreen.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context, adUnitId),
                        new StandInMaxAd(adUnitId, MaxAdFormat.NATIVE, placement));
            }
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
