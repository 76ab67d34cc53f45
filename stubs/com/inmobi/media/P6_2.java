// Stand-in for an InMobi SDK internal (short name P6_2) (not served here): only the members the app's code calls.
package com.inmobi.media;

public class P6_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(java.util.LinkedHashMap<?, ?> map, L6_2 value) {
    }
}
