// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.ads.internal.ui;

public class b_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void d(b_2 owner, android.webkit.WebView webView, String value) { }
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(com.vungle.ads.internal.ui.b_2 p0, android.os.Handler p1, android.webkit.WebView p2) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void a(b_2 owner, android.webkit.WebView webView) { }
}
