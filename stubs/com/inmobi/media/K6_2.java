// Stand-in for the InMobi SDK class of this name (short name com.inmobi.media.K6_2; not served here): only the member the in-tree code
// calls. a(owner) is a posted SDK step; nothing to do without the SDK.
package com.inmobi.media;

public class K6_2 {
    public static void a(K6_2 owner) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void a(K6_2 owner, h2_2 value) { }

    /** Another posted SDK step (ActionRunnable kind 2); nothing to do without the SDK. */
    public static void b(K6_2 owner) {
    }
}
