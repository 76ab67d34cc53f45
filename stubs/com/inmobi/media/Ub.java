// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class Ub {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(com.inmobi.media.Ub p0, g7_2 p1, org.json.JSONObject p2) {
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void b(Ub owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(Ub owner) { }
}
