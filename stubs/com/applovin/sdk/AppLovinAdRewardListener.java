// Stand-in for the SDK class of this name (short name com.applovin.sdk.AppLovinAdRewardListener; the AppLovin SDK is not served here): the reward listener type the app's callbacks pass on.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
