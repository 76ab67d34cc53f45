// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
    void onNativeAdClicked(AppLovinNativeAd ad);
}
