// Stand-in for the inmobi SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.inmobi.ads;

public class InMobiBanner {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(InMobiBanner banner, kotlin.jvm.functions.Function0 callback) {
    }
}
