// Stand-in for the InMobi SDK class of this name (not served here): only the member the in-tree code calls.
package com.inmobi.media;

public class v1 {
    /** A posted SDK step on a string (UiActionRunnable kind 7); nothing to do without the SDK. */
    public static void b(String value) {
    }

    /** The same step for an SDK object (SwitchRunnable kind 8); nothing to do without the SDK. */
    public static void b(k_2 owner, String value) {
    }

    /** The step for an SDK object alone (ActionRunnable kind 3); nothing to do without the SDK. */
    public static void b(k_2 owner) {
    }
}
