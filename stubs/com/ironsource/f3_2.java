// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the member the in-tree code calls.
package com.ironsource;

public class f3_2 {
    /** A posted SDK step on a banner view (SwitchRunnable kind 15); nothing to do without the SDK. */
    public static void c(com.unity3d.ironsourceads.banner.BannerAdView view, f3_2 owner) {
    }
}
