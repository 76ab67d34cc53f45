// Stand-in for an ironSource SDK internal (short name com.ironsource.wb; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class wb {
    public static void e(wb owner, Runnable task) {
    }

    /** A posted SDK step (SwitchRunnable kind 16); nothing to do without the SDK. */
    public static void c(wb owner, Runnable task) {
    }
}
