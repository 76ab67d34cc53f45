// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class s3_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(s3_2 owner, android.webkit.WebView view) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void f(s3_2 owner, String value) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void c(s3_2 owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(s3_2 owner) { }
}
