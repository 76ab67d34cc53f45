// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class vb {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(com.unity3d.mediation.LevelPlayInitListener listener, ab configuration) {
    }

    /** Starts the LevelPlay SDK; with no SDK served there is nothing to start. */
    public static void d(android.content.Context context, com.unity3d.mediation.LevelPlayInitRequest request,
            com.unity3d.mediation.LevelPlayInitListener listener) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void e(ne controller, com.unity3d.mediation.LevelPlayInitListener listener) { }
}
