// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class u0_2 {
    /** A posted SDK step; nothing to do without the SDK. */
    public static void b(u0_2 owner, q0_2 state, android.app.Activity activity) {
    }
}
