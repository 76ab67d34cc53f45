// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class b8_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void f(android.webkit.WebView view, String script) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void d(android.webkit.WebView view, String script) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(android.webkit.WebView view) { }
}
