// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): a native ad; the app only passes it on.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
