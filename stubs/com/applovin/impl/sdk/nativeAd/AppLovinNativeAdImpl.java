// Stand-in for AppLovin's AppLovinNativeAdImpl (the AppLovin SDK is not served here): only its function over an SDK
// value, which has nothing to give without the SDK.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4_2;

public class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl nativeAd, v4_2 value) {
        return null;
    }
}
