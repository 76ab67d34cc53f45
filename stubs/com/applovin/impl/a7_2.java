// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class a7_2 {
    /** A posted SDK step; nothing to do without the SDK. */
    public static void c(android.content.Context context, String value) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void c() { }
}
