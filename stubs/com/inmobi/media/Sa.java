// Stand-in for an InMobi SDK internal (short name Sa) (not served here): only the members the app's code calls.
package com.inmobi.media;

public class Sa {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(Sa owner, String value) {
    }
}
