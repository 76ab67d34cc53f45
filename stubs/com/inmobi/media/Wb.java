// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class Wb {
    /** A posted SDK step (FullScreenAdTask's other kind); nothing to do without the SDK. */
    public static void a() {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void c() { }
}
