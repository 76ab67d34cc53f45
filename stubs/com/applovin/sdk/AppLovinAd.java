// Stand-in for the SDK class of this name (short name com.applovin.sdk.AppLovinAd; the AppLovin SDK is not served here): the ad type the app's callbacks pass on.
package com.applovin.sdk;

public interface AppLovinAd {
}
