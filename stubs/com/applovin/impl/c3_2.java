// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class c3_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(c3_2 owner, android.content.Context context) {
    }
}
