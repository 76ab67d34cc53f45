// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class y7_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(y7_2 owner, String value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(y7_2 owner, android.webkit.WebView view) {
    }
}
