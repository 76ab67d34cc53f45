// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.sdk.AppLovinError p1, com.applovin.sdk.AppLovinAdLoadListener p2) {
    }
}
