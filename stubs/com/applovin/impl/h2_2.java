// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class h2_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void d(h2_2 owner, com.applovin.sdk.AppLovinAd ad) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(h2_2 owner, android.content.Context context) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void c(h2_2 owner, com.applovin.impl.sdk.ad.b_2 ad) { }
}
