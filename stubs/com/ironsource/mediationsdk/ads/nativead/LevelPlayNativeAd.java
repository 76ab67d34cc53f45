// Stand-in for the ironsource SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public void setListener(LevelPlayNativeAdListener p0) {
        
    }

    /** Reports a load failure to the ad's listener; with no SDK running there is nothing to report. */
    public static void e(LevelPlayNativeAd ad, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void d(LevelPlayNativeAd owner, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) { }

    /** A posted SDK step; nothing to do without the SDK. */ public static void f(LevelPlayNativeAd owner, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) { }
}
