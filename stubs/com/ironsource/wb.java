// Stand-in for an ironSource SDK internal (short name com.ironsource.wb; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class wb {
    public static void e(wb owner, Runnable task) {
    }
}
