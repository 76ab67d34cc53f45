// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class P9 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(ne owner, com.unity3d.ironsourceads.InitListener listener) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void d(com.unity3d.ironsourceads.InitRequest request, android.content.Context context, com.unity3d.ironsourceads.InitListener listener) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(com.unity3d.ironsourceads.InitListener listener) { }
}
