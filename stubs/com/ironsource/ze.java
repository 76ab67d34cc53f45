// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class ze {
    public static class b {
        /** A posted SDK step; nothing to do without the SDK. */ public static void c(ne owner) { }
        /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
        public static void d(android.content.Context context, le value) {
        }
    }

    /** A posted SDK step on an ne (DeferredRunnable kind 17); nothing to do without the SDK. */
    public static void d(ne value) {
    }

    /** A posted SDK init step; nothing to do without the SDK. */
    public static void b(re value, android.content.Context context, te config, android.content.Context appContext) {
    }

    /** A posted SDK step on a ue (ActionRunnable kind 7); nothing to do without the SDK. */
    public static void h(ue value) {
    }
}
