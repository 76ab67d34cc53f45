/*
 * Static lookups on a WebView: its chrome client, its view client, and the boolean test
 * hasWrappedViewClient. Unlike WebViewAccess, each parameter is typed WebView.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientResolver {
    public static WebChromeClient getWebChromeClient(WebView p0) {
        return null;
    }
    public static WebViewClient getWebViewClient(WebView p0) {
        return null;
    }
    public static boolean hasWrappedViewClient(WebView p0) {
        return false;
    }
}
