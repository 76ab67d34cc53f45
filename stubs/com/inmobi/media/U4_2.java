// Stand-in for the InMobi SDK class of this name (not served here): only the member the in-tree code calls.
package com.inmobi.media;

public class U4_2 {
    /** A posted SDK step (UiActionRunnable kind 6); nothing to do without the SDK. */
    public static void a(U4_2 owner) {
    }
    /** The SDK's worker thread for r: a plain thread. */ public static Thread a(Runnable r) { return new Thread(r); }
    /** The SDK's high-priority worker thread for r: a plain thread. */ public static Thread b(Runnable r) { return new Thread(r); }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(U4_2 owner, long value) { }
}
