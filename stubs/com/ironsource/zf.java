// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class zf {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(com.ironsource.mediationsdk.testSuite.TestSuiteActivity activity, com.unity3d.mediation.banner.LevelPlayBannerAdView view) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void d(com.ironsource.mediationsdk.testSuite.TestSuiteActivity activity, com.unity3d.mediation.banner.LevelPlayBannerAdView view) {
    }
}
