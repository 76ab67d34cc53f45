// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class l2_2 {
    /** Hands the creative id to the review listener; no ad is reviewed without the SDK. */ public static void B(com.applovin.mediation.MaxAdReviewListener listener, String creativeId, com.applovin.mediation.MaxAd ad) { }
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void I(com.applovin.sdk.AppLovinBidTokenCollectionListener listener, String token) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void N(com.applovin.sdk.AppLovinAdDisplayListener listener, com.applovin.sdk.AppLovinAd ad) {
    }

    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void F(com.applovin.sdk.AppLovinAdRewardListener listener, com.applovin.sdk.AppLovinAd ad, java.util.Map<String, String> response) {
    }

    /** Tells the listener the postback went out; nothing is sent without the SDK. */ public static void k(com.applovin.sdk.AppLovinPostbackListener listener, String url) { }
    /** Tells the listener playback began; nothing plays without the SDK. */ public static void f(com.applovin.sdk.AppLovinAdVideoPlaybackListener listener, com.applovin.sdk.AppLovinAd ad) { }
    /** Hands the bid token to the listener; no token without the SDK. */ public static void o(com.applovin.sdk.AppLovinBidTokenCollectionListener listener, String token) { }
    /** Tells the listener the native ad was clicked; nothing to click without the SDK. */ public static void n(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener listener, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd ad) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void M(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void H(boolean flag, com.applovin.mediation.MaxAdRequestListener listener, String adUnitId) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void x(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view) { }
}
