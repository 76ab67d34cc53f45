/*
 * A WebChromeClient subclass with a second constructor taking an Object and another
 * WebChromeClient.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;

public class WrappedWebChromeClient extends android.webkit.WebChromeClient {
    public WrappedWebChromeClient() {
    }
    public WrappedWebChromeClient(Object p0, WebChromeClient p1) {
    }
}
