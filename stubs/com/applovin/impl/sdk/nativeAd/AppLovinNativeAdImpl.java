// Stand-in for the AppLovin SDK's native ad (not served; ad services are not rebuilt): only the members copied SDK
// code calls, under their names as shipped. With no SDK and no ad served they have nothing to give.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4_2;
import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl nativeAd, v4_2 value) {
        return null;
    }

    /** The SDK parses a JSON array of ad assets for the ad here. */
    public static Object x(AppLovinNativeAdImpl ad, JSONArray assets) {
        return null;
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void w(AppLovinNativeAdImpl ad) {
    }

    /** Maps an SDK asset value (StringDecoder.apply); nothing to map without the SDK. */
    public static Object u(com.applovin.impl.v4_2 value) {
        return null;
    }
}
