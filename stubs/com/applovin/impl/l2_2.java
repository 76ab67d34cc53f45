// Stand-in for the SDK class of this name (short name com.applovin.impl.l2_2; the AppLovin SDK is not served here): only the member the app calls.
package com.applovin.impl;

public class l2_2 {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void F(com.applovin.sdk.AppLovinAdRewardListener listener, com.applovin.sdk.AppLovinAd ad, java.util.Map<String, String> response) {
    }
}
