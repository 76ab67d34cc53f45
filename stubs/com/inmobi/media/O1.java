// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class O1 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void g(com.inmobi.media.O1 p0) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(com.inmobi.media.O1 p0) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(com.inmobi.media.O1 p0) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(com.inmobi.media.O1 p0, yc p1, int p2) {
    }
}
