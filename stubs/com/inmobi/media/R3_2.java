// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class R3_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void Y() {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void c0() { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a0() { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void e0() { }
}
