// Stand-in for an InMobi SDK internal (short name com.inmobi.media.g3_2; the InMobi SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.inmobi.media;

public class g3_2 {
    public static void a(g3_2 task) {
    }

}
