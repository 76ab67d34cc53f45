// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class z2_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(n2_2 listener, F5_2 value) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(String name, boolean first, F5_2 callback, b2_2 listener) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void c(String name, boolean flag, F5_2 callback) { }
}
