// Stand-in for an AppLovin SDK internal (short name f3_2) (not served here): only the members the app's code calls.
package com.applovin.impl;

public class f3_2 {
    /** One of the SDK's posted steps; with no SDK running there is nothing to do. */
    public void h() {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void d(f3_2 owner) { }
}
