// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;
import com.unity3d.mediation.LevelPlayAdError;

public class Da {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void p(com.unity3d.mediation.LevelPlayAdInfo info, Da owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void o(com.unity3d.mediation.LevelPlayAdInfo info, Da owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void g(Da owner, o7_2 value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(Da owner, o7_2 value) {
    }

    public static void i(LevelPlayAdError error, Da adUnit) {
    }

    /** A posted SDK step for the banner view listener (SwitchRunnable kind 13); nothing to do without the SDK. */
    public static void n(Da owner, com.unity3d.mediation.banner.LevelPlayBannerAdViewListener listener) {
    }

    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void e(com.unity3d.mediation.LevelPlayAdInfo info, com.unity3d.mediation.LevelPlayAdError error, Da owner) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void h(com.unity3d.mediation.LevelPlayAdInfo info, Da owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void j(Da owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void m(Da owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void d(Da owner) { }
}
