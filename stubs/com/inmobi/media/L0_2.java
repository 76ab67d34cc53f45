// Stand-in for the InMobi SDK class of this name (not served here): only what the in-tree code uses. 
package com.inmobi.media;

public class L0_2 {
    /** A posted SDK step (SwitchRunnable kind 6); nothing to do without the SDK. */
    public static void a(z8 owner, U0_2 value) {
    }
}
