// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class L7_2 {
    /** A touch on the SDK's ad view; not consumed without the SDK. */ public static boolean a(android.view.View view, android.view.MotionEvent event) { return false; }
}
