package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebViewClient;

/**
 * A WebViewClient subclass built with or without a WebViewMonitor. It overrides none of the
 * WebViewClient callbacks.
 */
public class MonitorWebViewClient extends android.webkit.WebViewClient {
    public MonitorWebViewClient() {
    }
    public MonitorWebViewClient(WebViewMonitor p0) {
    }
}
