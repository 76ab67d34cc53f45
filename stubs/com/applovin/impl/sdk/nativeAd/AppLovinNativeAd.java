// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAd (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAd {
    /** The native ad the SDK hands its listener. */ public AppLovinNativeAd() { }
}
