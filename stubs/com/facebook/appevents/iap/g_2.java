// Stand-in for the Facebook class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents.iap;

public class g_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void d() { }
}
