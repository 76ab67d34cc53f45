// Stand-in for an InMobi SDK internal (short name com.inmobi.media.s_2; the InMobi SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.inmobi.media;

public class s_2 {
    public static void b(F5_2 node, cc consumer) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void d(F5_2 ad, cc params) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void d() { }
}
