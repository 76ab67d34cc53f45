// Stand-in for an AppLovin SDK internal class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so adview.a_2 is the name the app's code gives it. Only the members the app calls: l(owner), a posted step
// of the SDK's own ad view, and d(webView), one on its web view.
package com.applovin.impl.adview;

public class a_2 {
    public static void l(a_2 owner) {
    }

    public static void d(android.webkit.WebView webView) {
    }
}
