// Stand-in for the SDK class of this name (short name com.inmobi.media.s6_2; the InMobi SDK is not served here): only the member the app calls.
package com.inmobi.media;

public class s6_2 {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void a(s6_2 owner, H0_2 value, android.content.Context context) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(s6_2 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(s6_2 owner, int focusChange) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void d(s6_2 owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(s6_2 owner) { }
}
