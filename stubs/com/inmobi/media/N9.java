// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class N9 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(a9_2 config, d9_2 response) {
    }
}
