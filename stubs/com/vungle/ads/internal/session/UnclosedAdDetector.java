// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(UnclosedAdDetector owner, String value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(UnclosedAdDetector owner) {
    }
}
