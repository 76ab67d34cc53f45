// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class i_2 {
    /** A posted SDK step; nothing to do without the SDK. */
    public static void a(i_2 owner, b_2 callback, String first, String second) {
    }

    public static class b_2 {
    }
}
