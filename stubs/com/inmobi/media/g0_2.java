// Stand-in for an InMobi SDK internal (short name com.inmobi.media.g0_2; the InMobi SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.inmobi.media;

import media.MediaTask;

public class g0_2 {
    public static void a(MediaTask task) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(kotlin.jvm.functions.Function0<?> p0) {
    }
}
