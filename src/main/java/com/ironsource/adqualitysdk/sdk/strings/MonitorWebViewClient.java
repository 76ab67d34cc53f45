package com.ironsource.adqualitysdk.sdk.strings;

public class MonitorWebViewClient {
    public MonitorWebViewClient() {
    }
    public MonitorWebViewClient(WebViewMonitor p0) {
    }
}
