/*
 * Two static getters accept any Object and return a WebChromeClient and a WebViewClient
 * respectively.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public class WebViewAccess {
    public static WebChromeClient getChromeClient(Object p0) {
        return null;
    }
    public static WebViewClient getViewClient(Object p0) {
        return null;
    }
}
