// Stand-in for the InMobi SDK class of this name (not served here): only what the in-tree code uses. 
package com.inmobi.media;

public class F6_2 {
    /** A posted SDK step (SwitchRunnable kind 5); nothing to do without the SDK. */
    public static void a(F6_2 owner, m9_2 value) {
    }
}
