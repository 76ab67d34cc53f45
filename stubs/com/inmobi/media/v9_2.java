// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class v9_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(v9_2 owner, android.net.Uri uri) {
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void c(v9_2 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(v9_2 owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(v9_2 owner) { }
}
