// Stand-in for a Facebook SDK app-events internal (short name g_2, the app-event queue) (not served here): only the members the app's code calls.
package com.facebook.appevents;

public class g_2 {
    /** Queues the event for the app; with no SDK running nothing is queued or sent. */
    public static void a(AccessTokenAppIdPair pair, o_2 event) {
    }
}
