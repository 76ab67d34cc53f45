// Stand-in for an InMobi SDK internal (short name com.inmobi.media.U0_2; the InMobi SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.inmobi.media;

public class U0_2 {
    public static void e(U0_2 task) {
    }

}
