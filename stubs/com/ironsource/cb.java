// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;
import com.unity3d.mediation.LevelPlayAdInfo;

public class cb {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void o(cb owner, com.unity3d.mediation.LevelPlayAdError error) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void t(cb owner, com.unity3d.mediation.LevelPlayAdError error) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(cb owner, com.unity3d.mediation.LevelPlayAdInfo info) {
    }

    public static void n(cb adUnit, LevelPlayAdInfo adInfo) {
    }

    /** A posted SDK step (SwitchRunnable kind 14); nothing to do without the SDK. */
    public static void f(cb owner, LevelPlayAdInfo info) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void q(cb owner, com.unity3d.mediation.rewarded.LevelPlayReward reward) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void p(cb owner, com.unity3d.mediation.LevelPlayAdError error) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void s(cb owner, com.unity3d.mediation.LevelPlayAdInfo info) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void k(cb owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void l(cb owner) { }
}
