// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class u6_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void B(u6_2 p0) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void A(u6_2 owner, com.inmobi.ads.AdMetaInfo info) { }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void z(u6_2 p0) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void x(u6_2 owner, com.inmobi.ads.AdMetaInfo info) { }
}
