// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class T1 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void z(T1 owner, com.inmobi.ads.AdMetaInfo info) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void x(T1 owner, com.inmobi.ads.AdMetaInfo info) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void y(T1 owner, int value) { }
}
