// Stand-in for the Facebook SDK class of this name (user settings; the Facebook SDK is not served here).
package com.facebook;

public final class n_2 {
    /** Whether automatic app-event logging is on; the SDK is never started here, so it is off. */
    public static boolean c() {
        return false;
    }
}
