package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;

public class WrappedWebChromeClient {
    public WrappedWebChromeClient() {
    }
    public WrappedWebChromeClient(Object p0, WebChromeClient p1) {
    }
}
