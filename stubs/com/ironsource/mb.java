// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class mb {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void k(mb owner, ob value) {
    }

    public static void g(mb task) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void f(mb owner, com.unity3d.mediation.LevelPlayAdInfo info) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void j(mb owner, com.unity3d.mediation.LevelPlayAdInfo info) { }

    /** A posted SDK step; nothing to do without the SDK. */ public static void h(mb owner, com.unity3d.mediation.LevelPlayAdError error) { }
}
