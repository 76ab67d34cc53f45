// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.ads.internal.ui;

public class b_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(b_2 owner, android.webkit.WebView webView) { }
}
