// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class G1_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(G1_2 owner, com.inmobi.ads.AdMetaInfo info) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(G1_2 owner, com.inmobi.ads.AdMetaInfo info) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(G1_2 owner, android.widget.RelativeLayout container) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(G1_2 owner) { }
}
