// Stand-in for an InMobi SDK internal (short name com.inmobi.media.e1_2; the InMobi SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.inmobi.media;

public class e1_2 {
    public static void a(e1_2 recorder, android.app.ApplicationExitInfo exitInfo) {
    }
}
