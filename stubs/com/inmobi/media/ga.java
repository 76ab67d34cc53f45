// Stand-in for an InMobi SDK internal (short name ga) (not served here): only the members the app's code calls.
package com.inmobi.media;

public class ga {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(ga task) {
    }
}
