// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class M0_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(U0_2 holder) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(U0_2 holder) {
    }
}
