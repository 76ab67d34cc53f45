// Stand-in for the InMobi SDK class of this name (not served here): only what the in-tree code uses. 
package com.inmobi.media;

public class l7_2 {
    /** A posted SDK step (SwitchRunnable kind 7); nothing to do without the SDK. */
    public static void a(l7_2 owner, android.content.Context context) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(l7_2 owner, android.content.Context context, String value, e7 callback) { }
}
