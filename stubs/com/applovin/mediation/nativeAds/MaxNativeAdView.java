// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): a native ad's view: the placeholder ("Ad" and the unit id).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdScreen;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context, String adUnitId) {
        super(context);
        addView(AdScreen.placeholder(context, adUnitId), new LayoutParams(-1, -2));
    }

    /** The SDK's own click on a native ad's view (obfuscated name as shipped); with no ad served nothing happens. */
    public static void b(MaxNativeAd ad, android.view.View view) {
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void c(MaxNativeAdView owner) {
    }
}
