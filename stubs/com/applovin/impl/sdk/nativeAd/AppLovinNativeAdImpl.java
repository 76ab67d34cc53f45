// Stand-in for the AppLovin SDK's native ad (not served; ad services are not rebuilt): only the
// member copied SDK code calls. The SDK's own names are obfuscated, so x is its name as shipped.
package com.applovin.impl.sdk.nativeAd;

import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    /** The SDK parses a JSON array of ad assets for the ad here; with no ad served there is nothing to parse. */
    public static Object x(AppLovinNativeAdImpl ad, JSONArray assets) {
        return null;
    }
}
