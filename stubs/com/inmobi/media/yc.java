// Stand-in for an InMobi SDK internal (short name com.inmobi.media.yc; the InMobi SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.inmobi.media;

public class yc {
    public static void a(yc task) {
    }

    public static void b(yc task, String value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(yc task) {
    }
}
