// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(MaxAdPlacer placer, int position) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void c(MaxAdPlacer placer) { }
}
