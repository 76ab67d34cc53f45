/*
 * A WebViewClient subclass implementing ClientEvents.Status. One constructor pairs two
 * WebViewClients, and another pairs an Object with one.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebViewClient;

public class WrappedWebViewClient extends android.webkit.WebViewClient implements ClientEvents.Status {
    public WrappedWebViewClient() {
    }
    public WrappedWebViewClient(WebViewClient p0, WebViewClient p1) {
    }
    public WrappedWebViewClient(Object p0, WebViewClient p1) {
    }
}
