// Stand-in for the InMobi SDK class InMobiAudio (not served here): only the members the app's code calls.
package com.inmobi.ads;

public class InMobiAudio {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(InMobiAudio owner) {
    }
}
