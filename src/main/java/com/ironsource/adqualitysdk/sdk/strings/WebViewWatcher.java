/*
 * Static readState takes a WebViewWatcher and returns a String.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class WebViewWatcher {
    public static String readState(WebViewWatcher p0) {
        return null;
    }
}
